package com.brasanor.tcbj.api.dto.request.es;

import com.brasanor.cis.search.api.dto.request.EsBaseReqParams;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @Description 分页Req实体
 **/

@EqualsAndHashCode
@ToString
public class PageAndSortDto extends EsBaseReqParams {
}
