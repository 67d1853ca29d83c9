/*
 * Serializable class with no fields beyond its serialization version.
 */
package com.brasanor.tcbj.app.open.biz.dto.request;

import java.io.Serializable;
import lombok.Data;

@Data
public class ThirdMqLogReqDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
