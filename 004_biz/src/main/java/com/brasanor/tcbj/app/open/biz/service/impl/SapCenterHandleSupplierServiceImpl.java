/*
 * Syncs one supplier record from SAP into the inventory center. handle maps the HEADER object and
 * the first AITEMS entry onto a PcpSupplier and derives a status from PITEMS. It then queries
 * existing suppliers by code and either modifies the match or adds a new record. validaData is a
 * separate key check over a list of maps, returning an error message or null.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.dto.request.PcpSupplier;
import com.brasanor.tcbj.app.open.biz.enums.PcpSupplierColumnEnum;
import com.brasanor.tcbj.app.open.biz.service.ISapCenterHandleService;
import com.brasanor.tcbj.center.openapi.api.enums.SapModelTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.ICsInventorySupplierApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventorySupplierReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsInventorySupplierRespDto;
import com.google.common.base.Functions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 供应商
 * Supplier 服务实现
 */
@Service("SapCenterHandleSupplierServiceImpl")
public class SapCenterHandleSupplierServiceImpl implements ISapCenterHandleService {

    private static Logger logger = LoggerFactory.getLogger(SapCenterHandleSupplierServiceImpl.class);

    @Resource
    private ICsInventorySupplierApi csInventorySupplierApi;

    @Override
    public String getModelType() {
        return SapModelTypeEnum.SUPPLIER.getValue();
    }

    @Override
    public void handle(Map<String, Object> reqDto) {
        logger.info("供应商数据分发:{}", JSON.toJSONString(reqDto));
        long startTime = System.currentTimeMillis();//获取开始时间
        // HEADER, AITEMS and PITEMS are round-tripped through JSON text so they parse as fastjson
        // objects whatever map or list types the caller passed.
        String obj = JSONObject.toJSONString(reqDto.get("HEADER"));
        JSONObject header = JSONObject.parseObject(obj);

        // 业务数据起始位置
        String aitemstr = JSONObject.toJSONString(reqDto.get("AITEMS"));
        JSONArray aitems = JSONObject.parseArray(aitemstr);

        String bitemstr = JSONObject.toJSONString(reqDto.get("BITEMS"));
        JSONObject.parseArray(bitemstr);

        String citemstr = JSONObject.toJSONString(reqDto.get("CITEMS"));
        JSONObject.parseArray(citemstr);

        String pitemstr = JSONObject.toJSONString(reqDto.get("PITEMS"));
        JSONArray pitems = JSONObject.parseArray(pitemstr);

        // The list holds exactly one supplier built from this message. The code-list query and
        // loop below still work per entry.
        List<PcpSupplier> pcpSupplierList = new ArrayList<>();
        PcpSupplier supplier = new PcpSupplier();
        supplier.setSupplierCode(header.getString("PARTNER"));
        supplier.setSupplierName(header.getString("NAME_ORG1"));
        supplier.setCreditCode(header.getString("IDNUMBER"));  // 统一社会信用代码
        supplier.setSupplierUnit(header.getString("BU_SORT1"));
        supplier.setOldSupplierCode(header.getString("BU_SORT2"));
        // Address and contact fields come only from the first AITEMS entry, and any further
        // entries are ignored.
        supplier.setPostCode(aitems.getJSONObject(0).getString("POST_CODE1"));  // 邮政编码
        supplier.setPhoneNum(aitems.getJSONObject(0).getString("TEL_NUMBER"));  // 电话号码
        supplier.setLinkman(aitems.getJSONObject(0).getString("NAME_CO"));   // 联系人
        supplier.setMobilePhone(aitems.getJSONObject(0).getString("MOB_NUMBER"));  // 手机号
        supplier.setProvinceCode(aitems.getJSONObject(0).getString("REGION"));  // 省
        supplier.setCityCode(aitems.getJSONObject(0).getString("CITY1"));  // 市
        supplier.setDistrictCode(aitems.getJSONObject(0).getString("CITY2"));  // 县区
        supplier.setAddress(aitems.getJSONObject(0).getString("STREET"));  // 详细地址
        // Status becomes 1 when the first PITEMS entry has no SPERZ value, and 0 when PITEMS is
        // empty. A non-null SPERZ leaves status unset.
        if (pitems.size() > 0) {
            Object status = pitems.getJSONObject(0).get("SPERZ");
            if (status == null) {
                supplier.setStatus(1);
            }
        } else {
            supplier.setStatus(0);
        }

        pcpSupplierList.add(supplier);

        List<String> supplierCodeList = pcpSupplierList.stream().map(PcpSupplier::getSupplierCode).collect(Collectors.toList());
        CsInventorySupplierReqDto csInventorySupplierReqDto = new CsInventorySupplierReqDto();
        csInventorySupplierReqDto.setSupplierCodeList(supplierCodeList);
        List<CsInventorySupplierRespDto> csInventorySupplierRespDtos = RestResponseHelper.extractData(csInventorySupplierApi.queryParam(csInventorySupplierReqDto));
        // Suppliers are indexed by code. For duplicate codes the merge function keeps the first
        // one returned by the query.
        Map<String, CsInventorySupplierRespDto> supplierMap = csInventorySupplierRespDtos.stream()
                .collect(Collectors.toMap(CsInventorySupplierRespDto::getSupplierCode, Functions.identity(), (n1, n2) -> n1));
        for (PcpSupplier dto : pcpSupplierList) {
            // A failure for one supplier is logged and rethrown, so the caller sees the sync fail.
            try {
                CsInventorySupplierRespDto supplierRespDto = supplierMap.get(dto.getSupplierCode());
                // A match means update: the existing record's id is set so the modify targets that
                // record, together with easOrgCode, before the bean copy.
                if (Objects.nonNull(supplierRespDto)) {
                    CsInventorySupplierReqDto modifyReqDto = new CsInventorySupplierReqDto();
                    modifyReqDto.setId(supplierRespDto.getId());
                    modifyReqDto.setEasOrgCode(dto.getOrgCode());
                    CubeBeanUtils.copyProperties(modifyReqDto, dto);
                    logger.info("更新供应商："+ JSON.toJSONString(modifyReqDto));
                    csInventorySupplierApi.modifyCsInventorySupplier(modifyReqDto);
                    logger.info("供应商编码为"+modifyReqDto.getSupplierCode()+"更新成功");
                }else{
                    // No match means insert, with every field taken from the bean copy and no id
                    // set.
                    CsInventorySupplierReqDto addReqDto = new CsInventorySupplierReqDto();
                    CubeBeanUtils.copyProperties(addReqDto, dto);
                    logger.info("新增供应商："+ JSON.toJSONString(addReqDto));
                    csInventorySupplierApi.addCsInventorySupplier(addReqDto);
                    logger.info("供应商编码为"+addReqDto.getSupplierCode()+"新增成功");
                }
            } catch (Exception e) {
                logger.error("同步供应商异常:{}", e.getMessage(), e);
                throw new RuntimeException("同步供应商异常:" + e.getMessage(), e);
            }
        }

        long endTime = System.currentTimeMillis();  //获取结束时间
        // Elapsed time runs from entry to the end of the loop, query and remote calls included.
        logger.info("【PCP供应商新增同步】耗时：{}","" + (endTime - startTime) + "ms");
        logger.info("【PCP供应商新增同步】结束同步--------->");
    }

    /**
     * Returns an error message or null when every check passes. A null or empty list yields the
     * "data empty" message, and a null key returns at once. A key that PcpSupplierColumnEnum
     * recognises and whose validate fails returns that column's field name in the message; unknown
     * keys are skipped.
     */
    private String validaData(List<Map> dataMap) {
        if (dataMap != null && dataMap.size() > 0){
            for (Map map : dataMap) {
                Iterator iterError = map.keySet().iterator();
                while (iterError.hasNext()) {
                    Object s = iterError.next();
                    if (Objects.isNull(s)) {
                        return "同步数据字段名不能为空";
                    }
                    PcpSupplierColumnEnum pcpSupplierColumnEnum = PcpSupplierColumnEnum.getByField(s.toString());
                    // validate receives the key text, not the mapped value. Checking stops at the
                    // first failing key across all maps.
                    if (pcpSupplierColumnEnum != null && !pcpSupplierColumnEnum.validate(s.toString())) {
                        return String.format("%s不能为空", pcpSupplierColumnEnum.getFieldName());
                    }
                }
            }
        } else {
            return "同步数据不能为空";
        }
        return null;
    }


}
