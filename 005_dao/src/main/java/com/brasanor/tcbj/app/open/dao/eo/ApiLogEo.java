/*
 * Maps a row of op_api_log: a URL, class and method names, a numeric status and a result text;
 * @Data supplies accessors, and equality uses only these fields, not BaseEo's.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 接口日志
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "op_api_log")
public class ApiLogEo extends BaseEo {

    @Column(name = "url")
    private String url;

    @Column(name = "class_name")
    private String className;

    @Column(name = "method_name")
    private String methodName;

    @Column(name = "status")
    private Integer status;

    @Column(name = "result")
    private String result;
}
