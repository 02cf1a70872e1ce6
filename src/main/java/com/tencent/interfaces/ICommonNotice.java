/*
 * A callback with no arguments, for notices that carry no data.
 */
package com.tencent.interfaces;

public interface ICommonNotice {
    void Message();
}
