/*
 * Carries a code and a text on the EventBus; MainActivity acts on codes 17 and 18 only and never
 * reads the text.
 */
package com.dortatia.migrate.constant;

/**
 * EventBus 消息：17 登录成功，18 切换到项目页
 */
public class EventMessage {
    private int code;
    private String msg;

    public EventMessage(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
