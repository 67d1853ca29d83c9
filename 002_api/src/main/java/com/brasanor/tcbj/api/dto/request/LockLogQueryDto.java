/*
 * Paging filter for lock log entries, with single-value text matches plus warehouse, cargo and
 * batch code lists for lookups by many codes.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import io.swagger.annotations.ApiModel;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "LockLogQueryDto")
public class LockLogQueryDto extends BasePageDto {

    private String documentNo;

    private String longCode;

    private String cargoName;

    private String batch;

    private String warehouseName;

    private String organizationName;

    private String type;

    /**
     * The creation window bounds are Strings, so the type checks neither their format nor their
     * ordering.
     */
    private String beginCreateTime;

    private String endCreateTime;

    private String logStatus;

    private List<String> warehouseCodes;

    private List<String> cargoCodes;

    private List<String> batches;
}
