/*
 * Builds a message dialog on an already-inflated view: it fills in the title and message text,
 * labels a confirm widget and can show a second, cancel widget. Both constructors go through
 * initView. initView wires each button to close the dialog first and then report the choice to the
 * callback: true for confirm, false for cancel. A null callback still lets either button close the
 * dialog.
 */
package com.umeng.Scenes.Home.Ui.Dialogs.commonWindow;

import android.view.View;
import android.widget.TextView;

import com.tencent.interfaces.ICommonObject;
import com.tencent.utils.ResourcesUtils;
import com.tencent.utils.StringExpansion;
import com.umeng.Infrastructure.UiComponents.Dialog.UiDialog;
import com.umeng.Scenes.Start.Context.Units.Flow.DialogAction;

public class CommonWindowLoadingView extends UiDialog {

    /**
     * This is the single-button form. The confirm label is fixed and leftText is null, so the
     * cancel widget is hidden and only true can reach the callback.
     */
    public CommonWindowLoadingView(DialogAction dialogAction, View view,String title,String msg,ICommonObject callBack)
    {
        super(dialogAction);
        initView(dialogAction,view,title,msg,"确定",null,callBack);
    }

    public CommonWindowLoadingView(DialogAction dialogAction, View view,String title,String msg,String rightText,String leftText,ICommonObject callBack)
    {
        super(dialogAction);
        initView(dialogAction,view,title,msg,rightText,leftText,callBack);
    }

    /**
     * The view must already hold widgets with the four resource names looked up below, resolved to
     * ids through ResourcesUtils. mView is set first because every findViewById here goes through
     * it.
     */
    void initView(DialogAction dialogAction,View view,String title,String msg,String rightText,String leftText,ICommonObject callBack)
    {
        mView = view;
        TextView titleTV = mView.findViewById(ResourcesUtils.GetIDByResourcesID("ui_title_text"));
        titleTV.setText(title);
        TextView msgTV = mView.findViewById(ResourcesUtils.GetIDByResourcesID("dialog_desc_text"));
        msgTV.setText(msg);

        // The continue widget shows rightText; its click reports true to the callback.
        TextView continueButton = mView.findViewById(ResourcesUtils.GetIDByResourcesID("dialog_btn_continue"));
        continueButton.setText(rightText);
        continueButton.setVisibility(View.VISIBLE);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Close();
                if(callBack != null)
                {
                    callBack.Message(true);
                }
            }
        });

        TextView cancelButton = mView.findViewById(ResourcesUtils.GetIDByResourcesID("dialog_btn_cancel"));
        // When IsEmpty reports leftText empty, the cancel widget is removed from layout and gets
        // no listener. In that case only the confirm path can ever reach the callback.
        if(StringExpansion.IsEmpty(leftText))
        {
            cancelButton.setVisibility(View.GONE);
        }else
        {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(leftText);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Close runs before the callback, the same order as on the confirm path. Any
                    // dialog the callback opens is therefore shown after this one has closed.
                    Close();
                    if(callBack != null)
                    {
                        callBack.Message(false);
                    }
                }
            });
        }
    }



    @Override
    public void Show() {
        super.Show();
    }

    public void InitView() {

    }
}
