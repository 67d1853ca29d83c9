package com.brasanor.finance.api.query;

import com.brasanor.rest.RestResponse;
import java.util.List;
import com.github.pagehelper.PageInfo;
import com.brasanor.finance.api.dto.request.logistic.LogisticRecordExtReqDto;
import com.brasanor.finance.api.dto.request.logistic.OilLinkQueryReqDto;
import com.brasanor.finance.api.dto.request.logistic.OilChangeRuleQueryReqDto;
import com.brasanor.finance.api.dto.request.logistic.AppointAreaQueryReqDto;
import com.brasanor.finance.api.dto.response.logistic.LogisticRecordQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilLinkQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilChangeQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.OilChangeRuleRespDto;
import com.brasanor.finance.api.dto.response.logistic.AppointAreaQueryRespDto;

/** Stand-in for an API of the platform finance center (outside code). */
public interface ILogisticQueryApi {

    /** The logistics templates matching each request. */
    RestResponse<List<LogisticRecordQueryRespDto>> queryList(List<LogisticRecordExtReqDto> reqDtoList);

    RestResponse<PageInfo<OilLinkQueryRespDto>> queryOilLinkList(OilLinkQueryReqDto reqDto);

    /** The oil price changes of a season type. */
    RestResponse<List<OilChangeQueryRespDto>> queryByType(String type);

    RestResponse<List<OilChangeRuleRespDto>> queryOilChangeRuleList(OilChangeRuleQueryReqDto reqDto);

    RestResponse<PageInfo<AppointAreaQueryRespDto>> queryAppointAreaList(AppointAreaQueryReqDto reqDto);
}
