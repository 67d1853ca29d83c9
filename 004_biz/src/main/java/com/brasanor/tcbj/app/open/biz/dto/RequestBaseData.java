package com.brasanor.tcbj.app.open.biz.dto;

import java.io.Serializable;
import lombok.Data;
import org.springframework.stereotype.Component;

/**
 * The tenant and instance that the open-API platform's requests to the centers carry; one bean.
 */
@Data
@Component
public class RequestBaseData implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long instanceId;

    private Long tenantId;
}
