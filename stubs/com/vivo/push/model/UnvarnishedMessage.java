// Stand-in for the vivo Push SDK's UnvarnishedMessage: a pass-through message's content.
package com.vivo.push.model;

public class UnvarnishedMessage {
    private final String content;

    public UnvarnishedMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
