/** Stand-in for a request DTO of the platform's customer center (outside code); fields as the callers use them. */
package com.yx.tcbj.center.customer.api.dto.request;

import lombok.Data;

import java.util.List;

@Data
public class PCPCustomerSearchReqDto {

    private List<Long> idList;
    private List<Long> idNotInList;
    private Boolean isFilterDownstreamCustomersByCurrentUser = false;
    private Boolean listFlag = false;
    private List<String> option;
    private Integer pageNum;
    private Integer pageSize;
    private List<String> regionCodes;
    private List<Long> regionIds;
    private Long salesmanId;
    private Integer type;
    private String auditStatus;
}
