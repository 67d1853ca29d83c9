/*
 * Declares a single lookup of an ROrgStoreRespDto by its Long id, bound as the path variable id.
 */
package com.brasanor.tcbj.module.settlement.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.ROrgStoreRespDto;

import org.springframework.web.bind.annotation.PathVariable;

public interface OrgStoreService {

    RestResponse<ROrgStoreRespDto> queryById(@PathVariable("id") Long id);
}
