/*
 * Single-method contract: getSeesionToken returns a String and may throw any Exception.
 */
package com.brasanor.tcbj.openapi.qimen.weizhi.services;

public interface IGetToken {
    String getSeesionToken()throws Exception;
}
