/*
 * Holds the FTP location, credentials and file naming rule for the trade flow file, filled by
 * Spring from properties under cup.ftp through the setters. fileName builds the file name for a
 * trade date, or for a check date given as text, both through fileNamePattern.
 */
package com.brasanor.tcbj.center.settlement.biz.config;

import com.brasanor.cube.commons.exceptions.BizException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 银联交易流水文件的 FTP 配置，绑定 cup.ftp 下的 url、username、password、file-name-pattern。
 */
@Configuration
@ConfigurationProperties(prefix = "cup.ftp")
public class CupFtpConfig {

    /**
     * FTP 地址：host[:port][/目录]
     */
    private String url;
    private String username;
    private String password;
    /**
     * 流水文件名的日期格式（SimpleDateFormat），按交易日期生成文件名
     */
    private String fileNamePattern = "'cup_trade_flow_'yyyyMMdd'.xlsx'";

    /**
     * 某交易日期的流水文件名
     */
    public String fileName(Date date) {
        return new SimpleDateFormat(fileNamePattern).format(date);
    }

    /**
     * 某对账日期（yyyyMMdd）的流水文件名
     */
    public String fileName(String verifyDate) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            // Strict parsing rejects fields out of range, such as month 13, instead of rolling
            // them over; that failure and a null date both become a BizException with code -1.
            format.setLenient(false);
            return fileName(format.parse(verifyDate));
        } catch (ParseException | NullPointerException e) {
            throw new BizException("-1", "对账日期格式错误：" + verifyDate);
        }
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFileNamePattern() {
        return fileNamePattern;
    }

    public void setFileNamePattern(String fileNamePattern) {
        this.fileNamePattern = fileNamePattern;
    }
}
