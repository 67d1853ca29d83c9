/*
 * Lock log row: document number, type and status strings, warehouse, organisation, item codes and
 * name, batch, and creator with a Date creation time.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "LockLogRespDto")
public class LockLogRespDto implements Serializable {

    private Long id;

    private String documentNo;

    private String type;

    private String logStatus;

    private String warehouseCode;

    private String warehouseName;

    private String organizationName;

    private String longCode;

    private String cargoCode;

    private String cargoName;

    private String batch;

    private String createPerson;

    private Date createTime;
}
