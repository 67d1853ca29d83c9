/*
 * Serves outbound-notice detail rows through basic CRUD, paged and list lookups, and two queries
 * that first collect order numbers from outbound notices or sale orders and then filter details by
 * them. Requests map onto CsOutNoticeOrderDetailEo with longCode stored as skuCode and cargoName
 * as skuName. Paged entity results go back through getCsOutNoticeOrderDetailRespDtoPageInfo, which
 * maps skuCode back to longCode. The in-transit query reads rows through OutNoticeOrderDas and
 * parses each row's JSON batches text with the injected ObjectMapper.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.CsOutNoticeOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.request.InTransitInNoticeDetailReqDto;
import com.brasanor.tcbj.api.dto.response.CsOutNoticeOrderDetailRespDto;
import com.brasanor.tcbj.api.vo.Batch;
import com.brasanor.tcbj.api.vo.InTransitInNoticeDetailVo;
import com.brasanor.tcbj.biz.service.ICsOutNoticeOrderDetailService;
import com.brasanor.tcbj.dao.das.CsOutNoticeOrderDetailDas;
import com.brasanor.tcbj.dao.das.OutNoticeOrderDas;
import com.brasanor.tcbj.dao.das.SaleOrderDas;
import com.brasanor.tcbj.dao.dataobject.InTransitInNoticeDetailDo;
import com.brasanor.tcbj.dao.eo.CsOutNoticeOrderDetailEo;
import com.brasanor.tcbj.dao.eo.OutNoticeOrderEo;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;
import com.brasanor.tcbj.dao.mapper.SaleOrderMapper;
import com.brasanor.util.JacksonUtil;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.commons.utils.AssertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/***
 * <p>
 * 出库通知单明细表(CsOutNoticeOrderDetail)业务实现类
 * </p>
 *
 */
@Service
public class CsOutNoticeOrderDetailServiceImpl implements ICsOutNoticeOrderDetailService {
    private static final Logger logger = LoggerFactory.getLogger(CsOutNoticeOrderDetailServiceImpl.class);
    @Resource
    private CsOutNoticeOrderDetailDas csOutNoticeOrderDetailDas;
    @Resource
    private OutNoticeOrderDas outNoticeOrderDas;

    @Resource
    private SaleOrderMapper saleOrderMapper;

    @Resource
    private SaleOrderDas saleOrderDas;

    @Resource
    private ObjectMapper objectMapper;



    @Override
    public Long addCsOutNoticeOrderDetail(CsOutNoticeOrderDetailReqDto addReqDto) {
        CsOutNoticeOrderDetailEo csOutNoticeOrderDetailEo = new CsOutNoticeOrderDetailEo();
        DtoHelper.dto2Eo(addReqDto, csOutNoticeOrderDetailEo);
        // The request names the SKU fields longCode and cargoName while the entity uses skuCode
        // and skuName, so they are set by hand after the generic copy.
        csOutNoticeOrderDetailEo.setSkuCode(addReqDto.getLongCode());
        csOutNoticeOrderDetailEo.setSkuName(addReqDto.getCargoName());
        csOutNoticeOrderDetailDas.insert(csOutNoticeOrderDetailEo);
        return csOutNoticeOrderDetailEo.getId();
    }


    @Override
    public void modifyCsOutNoticeOrderDetail(CsOutNoticeOrderDetailReqDto modifyReqDto) {
        CsOutNoticeOrderDetailEo csOutNoticeOrderDetailEo = new CsOutNoticeOrderDetailEo();
        DtoHelper.dto2Eo(modifyReqDto, csOutNoticeOrderDetailEo);
        // The same renaming as on insert keeps the stored SKU code and name in step with the
        // request on update.
        csOutNoticeOrderDetailEo.setSkuCode(modifyReqDto.getLongCode());
        csOutNoticeOrderDetailEo.setSkuName(modifyReqDto.getCargoName());
        csOutNoticeOrderDetailDas.updateSelective(csOutNoticeOrderDetailEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCsOutNoticeOrderDetail(String ids, Long instanceId) {
        // For "5,9", row 5 and then row 9 is logically deleted; a blank or non-numeric piece makes
        // Long.valueOf throw, and the transaction rolls back the deletes made so far.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            csOutNoticeOrderDetailDas.logicDeleteById(Long.valueOf(id));
        }
    }


    @Override
    public CsOutNoticeOrderDetailRespDto queryById(Long id) {
        CsOutNoticeOrderDetailEo csOutNoticeOrderDetailEo = csOutNoticeOrderDetailDas.selectByPrimaryKey(id);
        CsOutNoticeOrderDetailRespDto csOutNoticeOrderDetailRespDto = new CsOutNoticeOrderDetailRespDto();
        DtoHelper.eo2Dto(csOutNoticeOrderDetailEo, csOutNoticeOrderDetailRespDto);
        return csOutNoticeOrderDetailRespDto;
    }


    @Override
    public PageInfo<CsOutNoticeOrderDetailRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter arrives as JSON text, is parsed into the request DTO and copied onto the
        // entity that selectPage receives along with the page number and size.
        CsOutNoticeOrderDetailReqDto  csOutNoticeOrderDetailReqDto = JSON.parseObject(filter, CsOutNoticeOrderDetailReqDto .class);
        CsOutNoticeOrderDetailEo csOutNoticeOrderDetailEo = new CsOutNoticeOrderDetailEo();
        DtoHelper.dto2Eo(csOutNoticeOrderDetailReqDto, csOutNoticeOrderDetailEo);
        PageInfo<CsOutNoticeOrderDetailEo> eoPageInfo = csOutNoticeOrderDetailDas.selectPage(csOutNoticeOrderDetailEo, pageNum, pageSize);
        return getCsOutNoticeOrderDetailRespDtoPageInfo(eoPageInfo);
    }

    @Override
    public List<CsOutNoticeOrderDetailRespDto> queryByNos(List<String> orderNos) {
        // A null or empty list returns null rather than an empty list, so callers must check for
        // null.
        if (CollectionUtil.isEmpty(orderNos)) {
            return null;
        }
        // Details are matched on document_no against the given order numbers.
        List<CsOutNoticeOrderDetailEo> eos = csOutNoticeOrderDetailDas.filter().in("document_no", orderNos).list(10000);
        List<CsOutNoticeOrderDetailRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eos, dtoList, CsOutNoticeOrderDetailRespDto.class);
        return dtoList;
    }

    @Override
    public PageInfo<CsOutNoticeOrderDetailRespDto> queryByPagePost(CsOutNoticeOrderDetailReqDto reqDto) {
        // Flag 1 limits details to outbound notices tied to the orders from loadStringCodeData:
        // those numbers become relevanceNoList, and the document numbers of notices with
        // order_type "out" and a matching relevance_no become orderNos. Flag 2 hands the whole
        // request to a dedicated DAS page query. Any other value skips both and filters only on
        // the request's own fields.
        if (Objects.equals(reqDto.getStringCodeFlag(), 1)) {
            reqDto.setRelevanceNoList(saleOrderMapper.loadStringCodeData());
            // With no such orders nothing can match, so an empty page returns at once; otherwise
            // the conditional in() clauses below would drop and widen the query.
            if (CollectionUtil.isEmpty(reqDto.getRelevanceNoList())) {
                return new PageInfo<>();
            }
            // The isNotEmpty guard is always true here because of the early return above.
            reqDto.setOrderNos(outNoticeOrderDas.filter()
                    .select("document_no")
                    .in(CollectionUtil.isNotEmpty(reqDto.getRelevanceNoList()),"relevance_no",reqDto.getRelevanceNoList())
                    .eq("order_type", "out")
                    .list().stream()
                            .map(OutNoticeOrderEo::getDocumentNo)
                            .collect(Collectors.toList())
            );
        } else if (Objects.equals(reqDto.getStringCodeFlag(), 2)) {
            return csOutNoticeOrderDetailDas.loadSaleOrderStringCodeNoticePage(reqDto);
        }
        // Under MyBatis-Plus setEntity, the DTO's copied fields act as equality conditions, and
        // each in() applies only when its list is non-empty. So for flag 1 with no matching
        // notices, orderNos is empty and only the relevance_no filter remains.
        PageInfo<CsOutNoticeOrderDetailEo> eoPageInfo = csOutNoticeOrderDetailDas.filter()
                .setEntity(BeanUtil.copyProperties(reqDto, CsOutNoticeOrderDetailEo.class))
                .in(CollectionUtil.isNotEmpty(reqDto.getOrderNos()),"document_no", reqDto.getOrderNos())
                .in(CollectionUtil.isNotEmpty(reqDto.getRelevanceNoList()),"relevance_no",reqDto.getRelevanceNoList())
                .in(CollectionUtil.isNotEmpty(reqDto.getExternalOrderNos()),"external_order_no", reqDto.getExternalOrderNos())
                .page(reqDto.getPageNum(), reqDto.getPageSize());

        return getCsOutNoticeOrderDetailRespDtoPageInfo(eoPageInfo);
    }

    /**
     * CubeBeanUtils.copyProperties is given both pages with list and navigatepageNums excluded, so
     * the typed list is rebuilt below one entity at a time with Spring BeanUtils.
     */
    private PageInfo<CsOutNoticeOrderDetailRespDto> getCsOutNoticeOrderDetailRespDtoPageInfo(PageInfo<CsOutNoticeOrderDetailEo> eoPageInfo) {
        PageInfo<CsOutNoticeOrderDetailRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CsOutNoticeOrderDetailRespDto> dtoList = new ArrayList<>();
        for (CsOutNoticeOrderDetailEo eo : eoPageInfo.getList()) {
            CsOutNoticeOrderDetailRespDto detailRespDto = new CsOutNoticeOrderDetailRespDto();
            BeanUtils.copyProperties(eo, detailRespDto);
            // Response DTOs expose the SKU code as longCode, so skuCode is mapped back here, the
            // reverse of the renaming on insert and update.
            detailRespDto.setLongCode(eo.getSkuCode());
            dtoList.add(detailRespDto);
        }
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public PageInfo<InTransitInNoticeDetailVo> inTransitInNoticeDetail(InTransitInNoticeDetailReqDto reqDto) {
        PageInfo<InTransitInNoticeDetailDo> inTransitInNoticeDetailDoPageInfo = outNoticeOrderDas.queryInTransitInNoticeDetail(reqDto);
        PageInfo<InTransitInNoticeDetailVo> dtoPageInfo = new PageInfo<>();
        // As with detail pages, list and navigatepageNums are excluded from the page copy and the
        // list is built by the stream below.
        CubeBeanUtils.copyProperties(dtoPageInfo, inTransitInNoticeDetailDoPageInfo, "list", "navigatepageNums");

        List<InTransitInNoticeDetailVo> dtoList = inTransitInNoticeDetailDoPageInfo.getList().stream().map(it -> {
            InTransitInNoticeDetailVo inTransitInNoticeDetailVo = new InTransitInNoticeDetailVo();
            BeanUtils.copyProperties(it, inTransitInNoticeDetailVo);
            List<Batch> batches;
            try {
                // Each row stores its batches as JSON text that is parsed into a list of Batch; a
                // parse failure is rethrown unchecked and fails the whole page.
                batches = objectMapper.readValue(it.getBatches(), new TypeReference<List<Batch>>() {
                });
                inTransitInNoticeDetailVo.setBatches(batches);
            } catch (JsonProcessingException e) {
                throw new RuntimeException(e);
            }
            return inTransitInNoticeDetailVo;
        }).collect(Collectors.toList());
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<CsOutNoticeOrderDetailRespDto> querySaleByPagePost(CsOutNoticeOrderDetailReqDto reqDto) {
        logger.info("销售单出库通知明细数据：{}", JacksonUtil.toJson(reqDto));
        // Rejects a request that has no relevance numbers and lacks either EAS verify start or end date.
        AssertUtils.isFalse(CollectionUtil.isEmpty(reqDto.getRelevanceNoList()) && (ObjectUtil.isEmpty(reqDto.getEasVerifyTimeStartDate()) || ObjectUtil.isEmpty(reqDto.getEasVerifyTimeEndDate())),"请求参数异常");
        // Only sale_order_no is selected. Each condition is dropped when its value is empty, and
        // the assertion above ensures at least one bound remains: either relevance numbers or both
        // ends of the EAS verify window. For example, empty relevanceNoList with only a start date
        // is rejected.
        List<SaleOrderEo> saleOrderEos = saleOrderDas.filter()
                .select("sale_order_no")
                .in(CollectionUtil.isNotEmpty(reqDto.getRelevanceNoList()),"sale_order_no",reqDto.getRelevanceNoList())
                .ge(ObjectUtil.isNotEmpty(reqDto.getEasVerifyTimeStartDate()),"eas_verify_time",reqDto.getEasVerifyTimeStartDate())
                .le(ObjectUtil.isNotEmpty(reqDto.getEasVerifyTimeEndDate()),"eas_verify_time",reqDto.getEasVerifyTimeEndDate())
                .list();
        // Details are matched on relevance_no against the found sale order numbers; when no sale
        // order matches, an empty list is returned, not null.
        if (CollectionUtil.isNotEmpty(saleOrderEos)) {
            List<String> saleOrderNos = saleOrderEos.stream().map(SaleOrderEo::getSaleOrderNo).collect(Collectors.toList());
            List<CsOutNoticeOrderDetailEo> detailEoList = csOutNoticeOrderDetailDas.filter().in("relevance_no", saleOrderNos).list();
            List<CsOutNoticeOrderDetailRespDto> detailRespDtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(detailEoList, detailRespDtoList, CsOutNoticeOrderDetailRespDto.class);
            return detailRespDtoList;
        }
        return new ArrayList<>();
    }
}
