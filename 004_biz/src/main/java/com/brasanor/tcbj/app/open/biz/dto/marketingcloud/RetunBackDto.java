/*
 * Serializable wrapper around one untyped data object, with Lombok accessors.
 */
package com.brasanor.tcbj.app.open.biz.dto.marketingcloud;

import java.io.Serializable;
import lombok.Data;

@Data
public class RetunBackDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Object data;
}
