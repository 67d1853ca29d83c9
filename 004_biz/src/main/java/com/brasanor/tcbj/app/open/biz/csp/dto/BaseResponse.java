/*
 * Serializable response envelope with an Integer code, a message string and a list of untyped data
 * objects.
 */
package com.brasanor.tcbj.app.open.biz.csp.dto;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class BaseResponse<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer code;

    private List<Object> data;

    private String msg;
}
