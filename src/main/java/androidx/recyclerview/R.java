package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int fastScrollEnabled = 2130903168;
        public static final int fastScrollHorizontalThumbDrawable = 2130903169;
        public static final int fastScrollHorizontalTrackDrawable = 2130903170;
        public static final int fastScrollVerticalThumbDrawable = 2130903171;
        public static final int fastScrollVerticalTrackDrawable = 2130903172;
        public static final int layoutManager = 2130903204;
        public static final int reverseLayout = 2130903254;
        public static final int spanCount = 2130903267;
        public static final int stackFromEnd = 2130903273;
        public static final int recyclerViewStyle = 2130903253;

        private attr() {
            
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034126;
        public static final int notification_icon_bg_color = 2131034127;
        public static final int ripple_material_light = 2131034203;
        public static final int secondary_text_default_material_light = 2131034205;

        private color() {
            
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165206;
        public static final int notification_bg = 2131165207;
        public static final int notification_bg_low = 2131165208;
        public static final int notification_bg_low_normal = 2131165209;
        public static final int notification_bg_low_pressed = 2131165210;
        public static final int notification_bg_normal = 2131165211;
        public static final int notification_bg_normal_pressed = 2131165212;
        public static final int notification_icon_background = 2131165213;
        public static final int notification_template_icon_bg = 2131165214;
        public static final int notification_template_icon_low_bg = 2131165215;
        public static final int notification_tile_bg = 2131165216;
        public static final int notify_panel_notification_icon_bg = 2131165217;

        private drawable() {
            
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131230721;

        private integer() {
            
        }
    }

    public static final class layout {
        public static final int custom_dialog = 2131296256;
        public static final int notification_action = 2131296258;
        public static final int notification_action_tombstone = 2131296259;
        public static final int notification_template_custom_big = 2131296260;
        public static final int notification_template_icon_group = 2131296261;
        public static final int notification_template_part_chronometer = 2131296262;
        public static final int notification_template_part_time = 2131296263;

        private layout() {
            
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131886427;

        private string() {
            
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131624173;
        public static final int TextAppearance_Compat_Notification_Info = 2131624174;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131624175;
        public static final int TextAppearance_Compat_Notification_Time = 2131624176;
        public static final int TextAppearance_Compat_Notification_Title = 2131624177;
        public static final int Widget_Compat_NotificationActionContainer = 2131624285;
        public static final int Widget_Compat_NotificationActionText = 2131624286;

        private style() {
            
        }
    }

    public static final class styleable {
        public static final int[] RecyclerView;
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;

        private styleable() {
            
        }

        static {
            int[] attrs = new int[12];
            attrs[0] = 16842948;
            attrs[1] = 16842987;
            attrs[2] = 16842993;
            attrs[3] = 2130903168;
            attrs[4] = 2130903169;
            attrs[5] = 2130903170;
            attrs[6] = 2130903171;
            attrs[7] = 2130903172;
            attrs[8] = 2130903204;
            attrs[9] = 2130903254;
            attrs[10] = 2130903267;
            attrs[11] = 2130903273;
            RecyclerView = attrs;
        }
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131099747;
        public static final int fastscroll_margin = 2131099748;
        public static final int fastscroll_minimum_range = 2131099749;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099757;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131099758;
        public static final int item_touch_helper_swipe_escape_velocity = 2131099759;

        private dimen() {
            
        }
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131230830;

        private id() {
            
        }
    }
}
