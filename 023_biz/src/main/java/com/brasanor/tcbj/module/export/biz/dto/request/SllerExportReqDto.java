/*
 * Carries the list of organization ids that an export request covers.
 */
package com.brasanor.tcbj.module.export.biz.dto.request;

import java.util.List;
import lombok.Data;

@Data
public class SllerExportReqDto {
    private List<Long> orgIdList;
}
