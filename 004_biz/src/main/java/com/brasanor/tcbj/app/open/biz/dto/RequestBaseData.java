package com.brasanor.tcbj.app.open.biz.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class RequestBaseData implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long instanceId;

    private Long tenantId;
}
