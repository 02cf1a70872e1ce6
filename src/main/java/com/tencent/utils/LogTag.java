/*
 * Tags for LogUtil's three-argument LogError, which logs under the tag's name.
 */
package com.tencent.utils;

public enum LogTag {
    Ui
}
