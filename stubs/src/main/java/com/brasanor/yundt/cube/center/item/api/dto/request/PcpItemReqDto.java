package com.brasanor.yundt.cube.center.item.api.dto.request;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class PcpItemReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String cfproducers;

    private String expirationDate;

    private String expirationUnit;

    private String longCode;
}
