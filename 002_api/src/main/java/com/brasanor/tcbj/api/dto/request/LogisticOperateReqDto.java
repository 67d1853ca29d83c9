/*
 * Targets a record by id, with detailIds held as one String rather than as a collection.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "LogisticOperateReqDto")
public class LogisticOperateReqDto implements Serializable {

    private Long id;

    private String detailIds;
}
