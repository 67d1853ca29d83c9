/*
 * Request wrapper that pairs a base price apply payload with a task identifier string, with Lombok
 * generating accessors, builder and both constructors.
 */
package com.brasanor.tcbj.center.openapi.api.dto.mdm.request;

import com.brasanor.tcbj.center.openapi.api.dto.request.price.BasePriceApplyReqDto;
import com.brasanor.vo.BaseVo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class MdmBasePriceReqDto extends BaseVo {

    /**
     * Field names stay upper case, so Lombok accessors come out as getPROD_ORG_REL and
     * setPROD_ORG_REL.
     */
    private BasePriceApplyReqDto PROD_ORG_REL;

    private String CIDP_TASK_UUID;
}
