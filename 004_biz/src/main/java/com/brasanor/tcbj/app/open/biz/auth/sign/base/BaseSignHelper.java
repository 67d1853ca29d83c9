package com.brasanor.tcbj.app.open.biz.auth.sign.base;

import com.brasanor.tcbj.app.open.biz.auth.sign.SignHelper;

/**
 * 基础签名 支持
 */
public interface BaseSignHelper extends SignHelper {

}
