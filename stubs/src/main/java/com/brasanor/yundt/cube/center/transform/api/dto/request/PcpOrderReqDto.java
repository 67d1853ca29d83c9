package com.brasanor.yundt.cube.center.transform.api.dto.request;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class PcpOrderReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String customerCode;

    private Long customerId;

    private String customerName;

    private String easOrgId;

    private Map<String, Integer> extFields;

    private Long id;

    private List<PlatformOrderItemReqDto> itemReqDtoList;

    private String obsoleteReason;

    private Integer orderSource;

    private String organizationCode;

    private Long organizationId;

    private Object organizationName;

    private PlatformOrderAddrReqDto platformOrderAddrReqDto;

    private String platformOrderNo;

    private PlatformOrderPcpExtendReqDto platformOrderPcpExtendReqDto;

    private String platformOrderStatus;

    private String platformParentOrderNo;

    private String storagePlace;

    private String thirdOrgID;

    private String thirdPartyId;
}
