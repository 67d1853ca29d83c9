package com.brasanor.tcbj.biz.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 支付中心配置
 */
@Component
public class PaymentProperties {

    /**
     * Root folder of the files exchanged with the bank; each kind of file and date gets its own
     * folder under it.
     */
    @Value("${payment.file-root-path}")
    private String fileRootPath;

    public String getFileRootPath() {
        return fileRootPath;
    }
}
