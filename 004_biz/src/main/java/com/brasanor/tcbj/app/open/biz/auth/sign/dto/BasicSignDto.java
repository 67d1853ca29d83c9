/*
 * Keeps a signature's timestamp and nonce, generating each on first read if it is unset and
 * caching it so later reads return the same value.
 */
package com.brasanor.tcbj.app.open.biz.auth.sign.dto;

/**
 * 签名基础参数，timestamp、nonce 未设置时在首次获取时生成默认值。
 */
public class BasicSignDto extends SignBaseDto {
    private String timestamp; // 当前时间戳（秒）

    private String nonce; // 随机数nonce

    public void setTimestamp(String timestamp){
        this.timestamp=timestamp;
    }

    public void setNonce(String nonce){
        this.nonce=nonce;
    }

    public String getTimestamp() {
        if(null == this.timestamp) {
            // Whole seconds since the epoch, e.g. 1700000000123 ms / 1000 gives "1700000000".
            this.timestamp = System.currentTimeMillis()/ 1000+"";
        }
        return timestamp;
    }

    public String getNonce() {
        if (null == this.nonce) {
            // Math.random() is below 1, so the cast yields 1 to 10; e.g. 0.95 gives 10.5, stored
            // as "10".
            this.nonce = (int) (Math.random() * 10 + 1) + "";
        }
        return nonce;
    }
}
