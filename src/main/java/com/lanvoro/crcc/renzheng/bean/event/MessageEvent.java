/*
 * contents is public and may be null if the sender never set it.
 */
package com.lanvoro.crcc.renzheng.bean.event;

/**
 * Carries the search text from the home screen to the list fragments.
 */
public class MessageEvent {
    public String contents;

    public String getContents() {
        return contents;
    }
}
