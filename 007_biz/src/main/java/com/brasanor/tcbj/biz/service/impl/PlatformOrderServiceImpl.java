/*
 * Handles platform orders through PlatformOrderDas: it inserts, updates selectively and logically
 * deletes them, and turns stored rows into response DTOs. The paged query converts each view
 * object into a response DTO and also builds a separate address object for every row from the same
 * view object, matched by id. The count query picks one of two DAS counts from the request type.
 * The claim order detail report is logged and passed straight to the DAS.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.constant.enums.BusinessTypeCodeEnum;
import com.brasanor.tcbj.api.dto.request.ClaimOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.request.PlatformOrderReqDto;
import com.brasanor.tcbj.api.dto.response.ClaimOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.CommonAddrRespDto;
import com.brasanor.tcbj.api.dto.response.PlatformOrderCountRespDto;
import com.brasanor.tcbj.api.dto.response.PlatformOrderRespDto;
import com.brasanor.tcbj.biz.service.IPlatformOrderService;
import com.brasanor.tcbj.dao.das.PlatformOrderDas;
import com.brasanor.tcbj.dao.eo.PlatformOrderEo;
import com.brasanor.tcbj.dao.vo.PlatformOrderRespVo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * 名称：PlatformOrderServiceImpl
 * 描述：PLATFORM_ORDER服务实现类
 *
 */
@Service
public class PlatformOrderServiceImpl implements IPlatformOrderService {
    /**
     * Used only by the claim order detail report query.
     */
    private static final Logger logger = LoggerFactory.getLogger(PlatformOrderServiceImpl.class);
    @Resource
    private PlatformOrderDas platformOrderDas;

    /**
     * @Description: addPlatformOrder
     * @param addReqDto
     * @return: java.lang.Long
     */
    @Override
    public Long addPlatformOrder(PlatformOrderReqDto addReqDto) {
        PlatformOrderEo platformOrderEo = new PlatformOrderEo();
        DtoHelper.dto2Eo(addReqDto, platformOrderEo);
        platformOrderDas.insert(platformOrderEo);
        // Returns the id found on the entity after insert, so the value depends on what the insert
        // wrote back.
        return platformOrderEo.getId();
    }

    /**
     * @Description: modifyPlatformOrder
     * @param modifyReqDto
     * @return: void
     */
    @Override
    public void modifyPlatformOrder(PlatformOrderReqDto modifyReqDto) {
        PlatformOrderEo platformOrderEo = new PlatformOrderEo();
        DtoHelper.dto2Eo(modifyReqDto, platformOrderEo);
        platformOrderDas.updateSelective(platformOrderEo);
    }

    /**
     * @Description: removePlatformOrder
     * @param ids
     * @param instanceId
     * @return: void
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePlatformOrder(String ids, Long instanceId) {
        // With "4,9" orders 4 and 9 are deleted one after the other. A non-numeric piece throws
        // NumberFormatException, and the rollback on Exception then undoes earlier deletions in
        // the same call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            platformOrderDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * @Description: queryById
     * @param id
     * @return: com.brasanor.tcbj.api.dto.response.PlatformOrderRespDto
     */
    @Override
    public PlatformOrderRespDto queryById(Long id) {
        PlatformOrderEo platformOrderEo = platformOrderDas.selectByPrimaryKey(id);
        PlatformOrderRespDto platformOrderRespDto = new PlatformOrderRespDto();
        DtoHelper.eo2Dto(platformOrderEo, platformOrderRespDto);
        return platformOrderRespDto;
    }

    /**
     * @Description: queryByPage
     * @param filter
     * @return: com.github.pagehelper.PageInfo<com.brasanor.tcbj.api.dto.response.PlatformOrderRespDto>
     */
    @Override
    public PageInfo<PlatformOrderRespDto> queryByPage(PlatformOrderReqDto filter) {
        Page<PlatformOrderRespVo> platformOrderRespVos = platformOrderDas.queryByPage(filter);
        PageInfo<PlatformOrderRespDto> respDtoPageInfo = new PageInfo<>();
        //排除list navigatepageNums 属性
        CubeBeanUtils.copyProperties(respDtoPageInfo, platformOrderRespVos, new String[]{"list", "navigatepageNums"});
        List<PlatformOrderRespVo> platformOrderRespVoList = platformOrderRespVos.getResult();
        if (CollectionUtils.isNotEmpty(platformOrderRespVoList)) {
            // Indexes the view objects by id so each converted DTO can find its source row. If two
            // rows share an id, the merge function keeps the later one; with two rows of id 7, the
            // second is used for both DTOs.
            Map<Long, PlatformOrderRespVo> platformOrderRespVoMap = platformOrderRespVoList.stream().collect(Collectors.toMap(e -> e.getId(), e -> e, (a1, a2) -> a2));
            List<PlatformOrderRespDto> respDto = Lists.newArrayList();
            // Conversion keeps the list order, so the DTO at each index matches the view object at
            // the same index.
            CubeBeanUtils.copyCollection(respDto, platformOrderRespVoList, PlatformOrderRespDto.class);
            for (PlatformOrderRespDto dto : respDto) {
                // Every DTO gets an address object, even one whose id has no entry in the map;
                // such an object then stays empty.
                CommonAddrRespDto orderAddress = new CommonAddrRespDto();
                PlatformOrderRespVo platformOrderRespVo = platformOrderRespVoMap.get(dto.getId());
                if (platformOrderRespVo != null) {
                    // The empty exclusion array means every same-named property of the view object
                    // is copied into the address.
                    CubeBeanUtils.copyProperties(orderAddress, platformOrderRespVo, new String[0]);
                }
                dto.setOrderAddress(orderAddress);
            }
            respDtoPageInfo.setList(respDto);
        }
        return respDtoPageInfo;
    }

    /**
     * @Description: queryByCount
     * @param filter
     * @return: com.brasanor.tcbj.api.dto.response.PlatformOrderCountRespDto
     */
    @Override
    public PlatformOrderCountRespDto queryByCount(PlatformOrderReqDto filter) {
        // The type is checked for blank before equals. Only an exact match with the compensation
        // order code uses the compensation count; a blank, null or other type falls through to the
        // general count.
        if (StringUtils.isNotBlank(filter.getType()) && filter.getType().equals(BusinessTypeCodeEnum.COMPENSATION_ORDER.getCode())) {
            return platformOrderDas.queryCompensationOrderByCount(filter);
        }
        return platformOrderDas.queryByCount(filter);
    }

    /**
     * 索赔订单明细报表分页查询
     *
     * @param req req
     * @return PageInfo<ClaimOrderDetailRespDto>
     */
    @Override
    public PageInfo<ClaimOrderDetailRespDto> claimOrderDetailReportPage(ClaimOrderDetailReqDto req) {
        // The request is logged as JSON before delegation, so the exact report filter appears in
        // the log.
        logger.info("索赔订单明细报表分页查询：{}", JSON.toJSONString(req));
        return platformOrderDas.claimOrderDetailReportPage(req);
    }
}
