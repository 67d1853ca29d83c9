/*
 * Serializable reply holding an Integer code and one string of data.
 */
package com.brasanor.tcbj.app.open.biz.dto.response;

import java.io.Serializable;
import lombok.Data;

@Data
public class CustomerServiceRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer code;

    private String data;
}
