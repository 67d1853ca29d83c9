/*
 * Serializable class that declares no fields besides its serialization version.
 */
package com.brasanor.tcbj.app.open.biz.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class ResponH5LoginDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
