/*
 * Takes a JSON array of organisation rows and looks up existing organisations by each row's
 * ORGCODE. Each match is modified through modifyOrgAndOrgInfo; when none exists, one is created
 * through addOrgAndOrgInfo. enumCopyObject fills the organisation and info DTOs from the row's
 * columns before the branch, so both paths send the same values. Rows are processed one after
 * another, and each yields exactly one response entry with its CIDP task id: success, or failure
 * carrying the exception message, without stopping later rows.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.enums.CustomerEnum;
import com.brasanor.tcbj.app.open.biz.enums.DataDistributeRespEnum;
import com.brasanor.tcbj.app.open.biz.enums.OrganizationColumnEnum;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.yundt.cube.center.user.api.IOrganizationApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAndOrgInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 组织信息对接
 */
@Service("centerHandleOrgServiceImpl")
public class CenterHandleOrgServiceImpl implements ICenterHandleService {

    private static Logger logger = LoggerFactory.getLogger(CenterHandleOrgServiceImpl.class);

    @Autowired
    private IOrganizationApi organizationApi;
    @Autowired
    private IOrganizationQueryExtApi organizationQueryExtApi;
    @Autowired
    private IBizOrganizationQueryApi bizOrganizationQueryApi;

    @Override
    public String getModelType() {
        return ModelCodeEnum.ORG.name();
    }

    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {
        logger.info("组织模型数据分发:{}", modelInfoReqDto.toString());
        List<Map> maps = JSONArray.parseArray(modelInfoReqDto.getDataStr(), Map.class);
        logger.info("组织模型数据map转换结果:{}", maps.toString());
        List<DataDistributeRespDto> respDtoList = new ArrayList<>();
        // Fresh DTOs are created for each row, so no values carry over from the previous row.
        for (Map map : maps) {
            OrganizationInfoDto infoDto = new OrganizationInfoDto();
            OrganizationDto organizationDto = new OrganizationDto();
            DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
            dataDistributeRespDto.setType(DataDistributeRespEnum.SUCCESS.getCode());
            // String.valueOf turns a missing task id into the text "null" instead of failing.
            String uuid = String.valueOf(map.get(CustomerEnum.CIDP_TASK_UUID.getCode()));
            dataDistributeRespDto.setTask_id(uuid);
            // A row without ORGCODE fails inside the try and produces a failure entry.
            String code = String.valueOf(map.get(OrganizationColumnEnum.ORGCODE.name()));
            try {
                List<String> listCode = new ArrayList<>();
                listCode.add(code);
                // The lookup takes a list, but only this row's code is sent.
                RestResponse<List<OrganizationDto>> organizations = bizOrganizationQueryApi.getOrganizations(listCode);
                // The request is built before the branch, so the modify and add paths send the
                // same field values.
                OrgAndOrgInfoReqDto orgAndOrgInfoReqDto = enumCopyObject(infoDto, organizationDto, map);
                // Every organisation found for the code is modified, and the response is added once.
                if (organizations.getData().size() > 0) {

                    //修改组织信息和扩展信息
                    for (OrganizationDto datum : organizations.getData()) {

                        // Each matching organisation is updated by its own id with identical data,
                        // and the response is added once after the loop.
                        organizationApi.modifyOrgAndOrgInfo(datum.getId(), orgAndOrgInfoReqDto);
                        dataDistributeRespDto.setType(DataDistributeRespEnum.SUCCESS.getCode());
                        dataDistributeRespDto.setReason("修改组织，组织编码为:" + code);
                    }
                    respDtoList.add(dataDistributeRespDto);
                    continue;
                }
                //新增组织和扩展信息
                orgAndOrgInfoReqDto.setOrganizationDto(organizationDto);
                orgAndOrgInfoReqDto.setOrganizationInfoDto(infoDto);
                // Reached only when the lookup returned no organisation for the code.
                organizationApi.addOrgAndOrgInfo(orgAndOrgInfoReqDto);

                dataDistributeRespDto.setReason("新增组织成功，组织编码为:" + code);
                respDtoList.add(dataDistributeRespDto);
            } catch (Exception e) {
                logger.info("同步组织异常:{}", e.getMessage());
                e.printStackTrace();
                // The entry created as success is switched to failure, so the row still adds
                // exactly one entry.
                dataDistributeRespDto.setType(DataDistributeRespEnum.FAILURE.getCode());
                dataDistributeRespDto.setReason("组织编码为:" + code + "的异常信息：" + e.getMessage());
                respDtoList.add(dataDistributeRespDto);
            }
        }
        return respDtoList;
    }

    /***
     * 赋值操作 通过枚举重新组装DTO
     */
    public OrgAndOrgInfoReqDto enumCopyObject(OrganizationInfoDto infoDto, OrganizationDto organizationDto, Map map) {

        // The caller's DTOs are filled in place, so handle sees every value set here on its own
        // infoDto and organizationDto.
        OrgAndOrgInfoReqDto orgAndOrgInfoReqDto = new OrgAndOrgInfoReqDto();

        //组织Code
        String code = map.get(OrganizationColumnEnum.ORGCODE.name()).toString();
        // ORGCODE is required: a missing value throws NullPointerException on toString, which
        // handle reports as the row's failure.
        infoDto.setOrgCode(code);
        //组织名称
        if (StringUtils.isNotEmpty(Objects.toString(map.get(OrganizationColumnEnum.ORGNAME.name()), null))) {
            // The info name is set only when ORGNAME is non-empty, while the organisation name
            // below takes the value even when it is empty or null.
            infoDto.setOrgName(String.valueOf(map.get(OrganizationColumnEnum.ORGNAME.name())));
        }
        //简称
        infoDto.setSimpleName(Objects.toString(map.get(OrganizationColumnEnum.SHORTNAME.name()), null));
        //组织类型
        infoDto.setOrgType(Objects.toString(map.get(OrganizationColumnEnum.ORGTYPE.name()), null));
        //统一信用代码
        infoDto.setCreditCode(Objects.toString(map.get(OrganizationColumnEnum.ORGANIZATIONCODE.name()), null));
        //地址
        infoDto.setAddress(Objects.toString(map.get(OrganizationColumnEnum.ADDRESS.name()), null));
        //电话
        infoDto.setPhoneNum(Objects.toString(map.get(OrganizationColumnEnum.PHONE.name()), null));
        //邮编
        infoDto.setPostcode(Objects.toString(map.get(OrganizationColumnEnum.POSTCODE.name()), null));
        //编码
        organizationDto.setCode(code);
        //组织类型
        organizationDto.setType(Objects.toString(map.get(OrganizationColumnEnum.ORGTYPE.name()), null));
        //名称
        organizationDto.setName(Objects.toString(map.get(OrganizationColumnEnum.ORGNAME.name()), null));
        //对应简称
        organizationDto.setName_i1(Objects.toString(map.get(OrganizationColumnEnum.SHORTNAME.name()), null));
        // The request holds the same instances the caller passed in, not copies, so later changes
        // to them show in the request.
        orgAndOrgInfoReqDto.setOrganizationDto(organizationDto);
        orgAndOrgInfoReqDto.setOrganizationInfoDto(infoDto);
        return orgAndOrgInfoReqDto;
    }
}
