package com.brasanor.yundt.cube.center.inventory.dto.request;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class NoticeWmsStatusReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String documentNo;

    private String optContent;

    private String optPerson;

    private Date optTime;

    private String orderStatus;

    private String type;
}
