package com.yunxi.dg.base.commons.utils;

/** Stand-in for an interface of the platform base commons library (outside code): an action without argument or result. */
@FunctionalInterface
public interface Consumer {

    void accept();
}
