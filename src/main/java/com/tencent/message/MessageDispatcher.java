/*
 * One shared instance maps each name to a list of ICommonObject listeners; AddListener appends and
 * SendMessage looks up the name.
 */
package com.tencent.message;

import com.tencent.interfaces.ICommonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Delivers each message to every listener added under its name, in the order they were added.
 */
public class MessageDispatcher {
    private static final MessageDispatcher instance = new MessageDispatcher();
    private final Map<String, List<ICommonObject>> listeners = new HashMap<>();

    public static MessageDispatcher getInstance() {
        return instance;
    }

    public void AddListener(String name, ICommonObject listener) {
        listeners.computeIfAbsent(name, key -> new ArrayList<>()).add(listener);
    }

    public void SendMessage(String name, Object msg) {
        List<ICommonObject> named = listeners.get(name);
        if (named == null)
            return;
        // Iterates a copy, so a listener added under the same name during delivery neither breaks
        // the loop nor receives this message.
        for (ICommonObject listener : new ArrayList<>(named))
            listener.Message(msg);
    }
}
