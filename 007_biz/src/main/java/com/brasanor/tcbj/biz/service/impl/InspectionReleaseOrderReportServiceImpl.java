/*
 * Serves read-only report queries over inspection release orders through
 * InspectionReleaseOrderDas. Lookup by id and the paged query convert entities to response DTOs
 * via DtoHelper. The paged query takes its conditions from a JSON filter string. The parameter
 * query requires a batch or SKU code list, combines the given conditions into one query and
 * returns a plain list.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.InspectionReleaseOrderReportReqDto;
import com.brasanor.tcbj.api.dto.response.InspectionReleaseOrderReportRespDto;
import com.brasanor.tcbj.biz.service.IInspectionReleaseOrderReportService;
import com.brasanor.tcbj.dao.das.InspectionReleaseOrderDas;
import com.brasanor.tcbj.dao.eo.InspectionReleaseOrderEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InspectionReleaseOrderReportServiceImpl implements IInspectionReleaseOrderReportService {

    private static final Logger log = LoggerFactory.getLogger(InspectionReleaseOrderReportServiceImpl.class);

    @Autowired
    InspectionReleaseOrderDas inspectionReleaseOrderDas;

    @Override
    public InspectionReleaseOrderReportRespDto queryById(Long id) {
        // The Das reads by primary key, and the result is copied into a new response DTO.
        InspectionReleaseOrderEo inspectionReleaseOrderEo = this.inspectionReleaseOrderDas.selectByPrimaryKey(id);
        InspectionReleaseOrderReportRespDto inspectionReleaseOrderRespDto = new InspectionReleaseOrderReportRespDto();
        DtoHelper.eo2Dto(inspectionReleaseOrderEo, inspectionReleaseOrderRespDto);
        return inspectionReleaseOrderRespDto;
    }

    @Override
    public PageInfo<InspectionReleaseOrderReportRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {

        // The JSON filter is parsed into the request DTO and copied onto an entity. That entity is
        // then passed to selectPage together with pageNum and pageSize.
        InspectionReleaseOrderReportReqDto inspectionReleaseOrderReqDto = JSON.parseObject(filter, InspectionReleaseOrderReportReqDto.class);
        InspectionReleaseOrderEo inspectionReleaseOrderEo = new InspectionReleaseOrderEo();
        DtoHelper.dto2Eo(inspectionReleaseOrderReqDto, inspectionReleaseOrderEo);
        PageInfo<InspectionReleaseOrderEo> eoPageInfo = this.inspectionReleaseOrderDas.selectPage(inspectionReleaseOrderEo, pageNum, pageSize);

        // Page metadata except list and navigatepageNums is copied over, and the list is rebuilt
        // from the converted entities.
        PageInfo<InspectionReleaseOrderReportRespDto> dtoPageInfo = new PageInfo<>();
        //分页信息
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<InspectionReleaseOrderReportRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, InspectionReleaseOrderReportRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<InspectionReleaseOrderReportRespDto> queryByParams(InspectionReleaseOrderReportReqDto reqDto) {

        log.info("放行单列表查询：{}", JSON.toJSONString(reqDto));

        // At least one of batchList or skuCodeList must be non-empty. Otherwise a BizException
        // with code "-1" is thrown before any query runs.
        if (CollectionUtils.isEmpty(reqDto.getBatchList()) && CollectionUtils.isEmpty(reqDto.getSkuCodeList())) {
            throw new BizException("-1", "请求参数有误，batchList与skuCodeList不能同时为空");
        }

        // Each condition applies only when its field is present. orderStatus and orderStatusList
        // are both on order_status and are ANDed, so the status must equal orderStatus and also be
        // in the list. For example, orderStatus 2 with list [1, 3] matches nothing.
        List<InspectionReleaseOrderEo> resultEoList = this.inspectionReleaseOrderDas.filter()
                .in(CollectionUtils.isNotEmpty(reqDto.getSkuCodeList()), "sku_code", reqDto.getSkuCodeList())
                .in(CollectionUtils.isNotEmpty(reqDto.getBatchList()), "batch", reqDto.getBatchList())
                .eq(ObjectUtils.isNotEmpty(reqDto.getOrderStatus()), "order_status", reqDto.getOrderStatus())
                .in(CollectionUtils.isNotEmpty(reqDto.getOrderStatusList()), "order_status", reqDto.getOrderStatusList())
                .list();

        List<InspectionReleaseOrderReportRespDto> list = new ArrayList<>();
        // The result is never null: an empty query result gives an empty list.
        if(CollectionUtils.isNotEmpty(resultEoList)){
            DtoHelper.eoList2DtoList(resultEoList, list, InspectionReleaseOrderReportRespDto.class);
        }
        return list;
    }
}
