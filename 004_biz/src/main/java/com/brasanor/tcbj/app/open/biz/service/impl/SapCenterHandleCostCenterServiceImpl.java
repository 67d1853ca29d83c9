/*
 * Takes a cost-center record from an SAP message and either updates the matching cost center or
 * creates a new one. handle reads the "data" entry, queries existing cost centers by its "number"
 * field and looks up the organization by "orgNum". It then modifies when the query returns rows,
 * reusing the first row's id, and adds otherwise. Both branches fill the same code, name,
 * organization and "yyyyMMdd" start and end dates. validaData is a separate check over a list of
 * maps that returns the first error message, or null when every key passes.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.ICostCenterApi;
import com.brasanor.tcbj.api.dto.request.CostCenterReqDto;
import com.brasanor.tcbj.api.dto.response.CostCenterRespDto;
import com.brasanor.tcbj.api.query.ICostCenterQueryApi;
import com.brasanor.tcbj.app.open.biz.enums.PcpSupplierColumnEnum;
import com.brasanor.tcbj.app.open.biz.service.ISapCenterHandleService;
import com.brasanor.tcbj.center.openapi.api.enums.SapModelTypeEnum;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.github.pagehelper.PageInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * sap成本中心数据处理
 * </p>
 *
 */
@Service("SapCenterHandleCostCenterServiceImpl")
public class SapCenterHandleCostCenterServiceImpl implements ISapCenterHandleService {

    /**
     * Shared by all calls of handle for the payload and timing logs.
     */
    private static Logger logger = LoggerFactory.getLogger(SapCenterHandleCostCenterServiceImpl.class);

    @Resource
    private ICostCenterApi costCenterApi;

    @Resource
    private ICostCenterQueryApi costCenterQueryApi;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    /**
     * Returns the COSTCENTER value of SapModelTypeEnum as the model type key of this handler.
     */
    @Override
    public String getModelType() {
        return SapModelTypeEnum.COSTCENTER.getValue();
    }

    @Override
    public void handle(Map<String, Object> reqDto) {
        logger.info("成本中心数据分发:{}", JSON.toJSONString(reqDto));
        long startTime = System.currentTimeMillis();

        // The "data" value is serialized and parsed again so that any Map or bean there becomes a
        // JSONObject with typed getters; a missing "data" entry gives null and the next getString
        // throws NullPointerException.
        String obj = JSONObject.toJSONString(reqDto.get("data"));
        JSONObject dataObj = JSONObject.parseObject(obj);
        CostCenterReqDto queryDto = new CostCenterReqDto();
        // Only the code is set on the query, so existence is decided by cost-center code alone.
        queryDto.setCostCenterCode(dataObj.getString("number"));
        // 检查是否存在

        PageInfo<CostCenterRespDto> resPage = RestResponseHelper.extractData(costCenterQueryApi.queryByPageByPost(queryDto));

        // The lookup passes null as its first argument and the SAP "orgNum"; a null result leaves
        // organizationId unset in both branches rather than failing the sync.
        OrganizationDto organization = RestResponseHelper.extractData(organizationQueryApi.queryOneByOrgCode(null, dataObj.getString("orgNum")));
        List<CostCenterRespDto> list = resPage.getList();
        try {
            // A non-empty page means the code already exists, so the first row's id drives an
            // update; an empty list leads to an insert with no id.
            if (CollectionUtils.isNotEmpty(list)) {
                CostCenterReqDto costCenterReqDto = new CostCenterReqDto();
                CostCenterRespDto respDto = list.get(0);
                costCenterReqDto.setId(respDto.getId());
                costCenterReqDto.setCostCenterCode(dataObj.getString("number"));
                costCenterReqDto.setCostCenterName(dataObj.getString("name"));
                // A new formatter is built per call because SimpleDateFormat keeps mutable state;
                // input must be eight digits of year, month and day.
                DateFormat format = new SimpleDateFormat("yyyyMMdd");
                if (organization != null) {
                    costCenterReqDto.setOrganizationId(organization.getId());
                }
                // A date that does not parse throws ParseException before modifyCostCenter runs,
                // so no partial update is sent.
                costCenterReqDto.setStartDate(format.parse(dataObj.getString("startDate")));
                costCenterReqDto.setEndDate(format.parse(dataObj.getString("endDate")));

                costCenterApi.modifyCostCenter(costCenterReqDto);
            } else {
                CostCenterReqDto costCenterReqDto = new CostCenterReqDto();
                costCenterReqDto.setCostCenterCode(dataObj.getString("number"));
                costCenterReqDto.setCostCenterName(dataObj.getString("name"));
                DateFormat format = new SimpleDateFormat("yyyyMMdd");
                if (organization != null) {
                    costCenterReqDto.setOrganizationId(organization.getId());
                }
                costCenterReqDto.setStartDate(format.parse(dataObj.getString("startDate")));
                costCenterReqDto.setEndDate(format.parse(dataObj.getString("endDate")));

                costCenterApi.addCostCenter(costCenterReqDto);
            }
        } catch (Exception e) {
            // Every failure in the try, including parse and remote-call errors, is printed and
            // passed on to the caller.
            e.printStackTrace();
            // Wrapping lets checked ParseException leave handle, whose signature declares no
            // checked exceptions.
            throw new RuntimeException(e);
        }
        // Elapsed time covers both remote lookups as well as the write.
        long endTime = System.currentTimeMillis();
        logger.info("【成本中心新增同步】耗时：{}", (endTime - startTime) + "ms");
        logger.info("【成本中心新增同步】结束同步--------->");
    }


    /**
     * Returns a message for a null or empty list or for a null key. Otherwise each key name is
     * looked up in PcpSupplierColumnEnum and passed to that entry's validate, and the entry's
     * field name is reported on the first failure. Keys with no enum entry are skipped.
     */
    private String validaData(List<Map> dataMap) {
        if (dataMap == null || dataMap.size() <= 0) {
            return "同步数据不能为空";
        }
        for (Map map : dataMap) {
            //校验必填数据
            Iterator iterator = map.keySet().iterator();
            while (iterator.hasNext()) {
                Object s = iterator.next();
                if (Objects.isNull(s)) {
                    return "同步数据字段名不能为空";
                } else {
                    PcpSupplierColumnEnum pcpSupplierColumnEnum = PcpSupplierColumnEnum.getByField(s.toString());
                    if (pcpSupplierColumnEnum != null && !pcpSupplierColumnEnum.validate(s.toString())) {
                        return String.format("%s不能为空", pcpSupplierColumnEnum.getFieldName());
                    }
                }
            }
        }
        return null;
    }
}
