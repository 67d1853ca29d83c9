/*
 * Sends a Markdown message made of a title and a text body.
 */
package com.brasanor.tcbj.app.open.biz.service;

public interface IDingTalkRobotService {

    void sendMarkdown(String title, String text);

}
