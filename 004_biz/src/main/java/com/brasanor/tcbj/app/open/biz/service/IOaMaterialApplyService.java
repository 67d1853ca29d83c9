package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.dto.request.external.MaterialApplyAddReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.MaterialApplyAuditReqDto;

public interface IOaMaterialApplyService {
    void addOaMaterialApply(MaterialApplyAddReqDto dto);

    void auditOaMaterialApply(MaterialApplyAuditReqDto dto);

    boolean equals(Object o);

    int hashCode();
}
