/*
 * Declares adding, auditing and validating OA material applies; validation takes the same DTO as
 * adding.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.dto.request.external.MaterialApplyAddReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.MaterialApplyAuditReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.MaterialApplyValidateRespDto;

public interface IOaMaterialApplyService {
    void addOaMaterialApply(MaterialApplyAddReqDto dto);

    void auditOaMaterialApply(MaterialApplyAuditReqDto dto);

    MaterialApplyValidateRespDto validateOaMaterialApply(MaterialApplyAddReqDto dto);

    /**
     * Redeclaring equals and hashCode adds no duty for implementers, since every class inherits
     * both from Object.
     */
    boolean equals(Object o);

    int hashCode();
}
