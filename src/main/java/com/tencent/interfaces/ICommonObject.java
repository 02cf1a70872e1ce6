/*
 * A callback taking one object; MessageDispatcher delivers its messages through it.
 */
package com.tencent.interfaces;

public interface ICommonObject {
    void Message(Object obj);
}
