/*
 * Reads seller SKU prices through SellerSkuPriceMapper and MpPricePackMainMapper and pushes them
 * to the item center through ISellerSkuPriceApi. syncSellerSkuPrice pages through a tenant's
 * prices via selectList and sends each page as one batch update. addNewSellerSkuPrice sends every
 * row for one easno in a single add call and returns a summary. Most other methods pass their
 * arguments, or a filter built from an ItemUpdatePriceVo, straight to a mapper query.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.vo.ItemUpdatePriceVo;
import com.brasanor.tcbj.app.open.biz.service.ISellerSkuPriceService;
import com.brasanor.tcbj.app.open.dao.eo.MpPriceAdjustDetailGroupEo;
import com.brasanor.tcbj.app.open.dao.eo.MpPriceAdjustEo;
import com.brasanor.tcbj.app.open.dao.eo.MpPricePackMainEo;
import com.brasanor.tcbj.app.open.dao.eo.MpProductVo;
import com.brasanor.tcbj.app.open.dao.eo.SellerSkuPriceEo;
import com.brasanor.tcbj.app.open.dao.mapper.MpPricePackMainMapper;
import com.brasanor.tcbj.app.open.dao.mapper.SellerSkuPriceMapper;
import com.brasanor.yundt.cube.center.item.api.ISellerSkuPriceApi;
import com.brasanor.yundt.cube.center.item.api.dto.response.ProductPriceRespDto;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
@DS("slave_1")
public class SellerSkuPriceServiceImpl implements ISellerSkuPriceService {
    private static final Logger log = LoggerFactory.getLogger(SellerSkuPriceServiceImpl.class);


    @Resource
    private ISellerSkuPriceApi sellerSkuPriceApi;
    @Resource
    private SellerSkuPriceMapper sellerSkuPriceMapper;
    @Resource
    private MpPricePackMainMapper mpPricePackMainMapper;
    /**
     * The bean's own Spring proxy. syncSellerSkuPrice calls selectList through it instead of
     * through this, so the call passes the proxy's annotation handling, which a plain self-call
     * would bypass.
     */
    @Resource
    private ISellerSkuPriceService sellerSkuPriceService;


    /**
     * 每页查询数量
     */
    @Value("${customer.price.relation.pageSize:1000}")
    private Integer pageSize;


    @Override
    public String syncSellerSkuPrice(ItemUpdatePriceVo itemUpdatePriceVo) {
        // Without a tenant id no query runs, and the method returns the same empty string it
        // returns after a full sync.
        if (Objects.isNull(itemUpdatePriceVo.getTenantId())) {
            log.info("参数无租户id");
            return "";
        } else {
            Integer pageNum = 1;
            // The int arguments are bounds derived from pageSize, which defaults to 1000 via
            // customer.price.relation.pageSize. Page 1 passes 0 and 1000, and page 2 passes 1000
            // and 2000. selectList forwards them to the mapper as its pageSize and pageNum.
            List<SellerSkuPriceEo> sellerSkuPriceEo = sellerSkuPriceService.selectList(itemUpdatePriceVo, (pageNum - 1) * pageSize, pageNum * pageSize);
            // Pages are fetched until the query returns an empty or null list. Each page is pushed
            // before the next is read.
            while (CollectionUtils.isNotEmpty(sellerSkuPriceEo)) {

                this.handle(sellerSkuPriceEo);
                pageNum++;
                sellerSkuPriceEo = sellerSkuPriceService.selectList(itemUpdatePriceVo, (pageNum - 1) * pageSize, pageNum * pageSize);
            }
        }
        return "";
    }

    /**
     * Copies one page into ProductPriceRespDto objects and sends them in a single updatePriceList
     * call, whose response is not checked.
     */
    private void handle(List<SellerSkuPriceEo> sellerSkuPriceEo) {
        List<ProductPriceRespDto> respProductPriceDto = Lists.newArrayList();
        CubeBeanUtils.copyCollection(respProductPriceDto, sellerSkuPriceEo, ProductPriceRespDto.class);
        sellerSkuPriceApi.updatePriceList(respProductPriceDto);
    }


    @Override
    public String addNewSellerSkuPrice(String easno) {
        String result = "";
        Integer success = 0;
        Integer fail = 0;
        List<SellerSkuPriceEo> sellerSkuPriceEoList = sellerSkuPriceMapper.selectByEasNo(easno);
        List<ProductPriceRespDto> list = sellerSkuPriceEoList.stream().map(eo -> {
            ProductPriceRespDto productPriceRespDto = new ProductPriceRespDto();
            CubeBeanUtils.copyProperties(productPriceRespDto, eo);
            return productPriceRespDto;
        }).collect(Collectors.toList());
        // All rows go out in one call, so success and fail count that call, not rows: 40 rows
        // accepted give 一共同步:40，成功:1，失败:0. Any resultCode other than "0" counts as a failure.
        RestResponse<Boolean> resp = sellerSkuPriceApi.addNewPrice(list);
        if (!"0".equals(resp.getResultCode())) {
            log.info("产品初始化价格失败:{}", resp.getResultMsg());
            fail++;
        } else {
            success++;
        }
        result = "新增商品同步结果：一共同步:" + sellerSkuPriceEoList.size() + "，成功:" + success + "，失败:" + fail;
        return result;
    }

    @Override
    public List<SellerSkuPriceEo> selectBySupplierId(String supplierId) {
        return sellerSkuPriceMapper.selectBySupplierId(supplierId);
    }

    @Override
    public List<SellerSkuPriceEo> selectList(ItemUpdatePriceVo itemUpdatePriceVo, int pageSize, int pageNum) {
        SellerSkuPriceEo sellerSkuPriceEo = new SellerSkuPriceEo();
        // tenantId becomes the supplier filter, and partnerId narrows by applier only when
        // non-empty. applierIds and lastUpdateTime pass through unchanged.
        sellerSkuPriceEo.setSupplierId(itemUpdatePriceVo.getTenantId());
        if (StringUtils.isNotEmpty(itemUpdatePriceVo.getPartnerId())) {
            sellerSkuPriceEo.setApplierId(itemUpdatePriceVo.getPartnerId());
        }
        return sellerSkuPriceMapper.selectPriceList(sellerSkuPriceEo, itemUpdatePriceVo.getApplierIds(), itemUpdatePriceVo.getLastUpdateTime(), pageSize, pageNum);
    }

    @Override
    public List<SellerSkuPriceEo> selectListNoLimit(ItemUpdatePriceVo itemUpdatePriceVo) {
        SellerSkuPriceEo sellerSkuPriceEo = new SellerSkuPriceEo();
        sellerSkuPriceEo.setSupplierId(itemUpdatePriceVo.getTenantId());
        if (StringUtils.isNotEmpty(itemUpdatePriceVo.getPartnerId())) {
            sellerSkuPriceEo.setApplierId(itemUpdatePriceVo.getPartnerId());
        }
        if (StringUtils.isNotEmpty(itemUpdatePriceVo.getLastUpdateTime())) {
            // Moves lastUpdateTime two hours earlier and writes it back into the caller's object.
            // For example, 10:30:00 becomes 08:30:00, and 01:00:00 becomes 23:00:00 of the
            // previous day. Reusing the same object shifts it again.
            Date date = DateUtil.addHours(DateUtil.parseDate(itemUpdatePriceVo.getLastUpdateTime(), "yyyy-MM-dd HH:mm:ss"), -2);
            itemUpdatePriceVo.setLastUpdateTime(DateUtil.getDateFormat(date, "yyyy-MM-dd HH:mm:ss"));

        }
        return sellerSkuPriceMapper.selectPriceListNoLimit(sellerSkuPriceEo, itemUpdatePriceVo.getApplierIds(), itemUpdatePriceVo.getLastUpdateTime());
    }

    @Override
    public String syncCustomerAddress(ItemUpdatePriceVo itemUpdatePriceVo) {
        return null;
    }

    @Override
    public List<SellerSkuPriceEo> selectListBylogin(ItemUpdatePriceVo itemUpdatePriceVo) {
        return sellerSkuPriceMapper.selectListBylogin(itemUpdatePriceVo.getLogin(), itemUpdatePriceVo.getTenantId());
    }

    @Override
    public List<String> selectApplierIdsBySupplierId(String tenantId) {

        return sellerSkuPriceMapper.selectApplierIdsBySupplierId(tenantId);
    }

    @Override
    public List<MpProductVo> selectMpProductByOrgId(String orgCode) {
        return sellerSkuPriceMapper.selectMpProductByOrgId(orgCode);
    }

    @Override
    public List<MpPriceAdjustEo> selectMpPriceAdjustByOrgId(String orgCode) {
        return sellerSkuPriceMapper.selectMpPriceAdjustByOrgId(orgCode);
    }

    @Override
    public List<MpPriceAdjustDetailGroupEo> selectAdjustDetailGroupEos(String adjustmentId, String groupKey) {
        return sellerSkuPriceMapper.selectAdjustDetailGroupEos(adjustmentId, groupKey);
    }

    @Override
    public List<MpPricePackMainEo> selectPricePackBySupplierId(ItemUpdatePriceVo itemUpdatePriceVo) {
        // Uses lastUpdateTime as received, without the two-hour shift that selectListNoLimit
        // applies.
        return mpPricePackMainMapper.selectPricePackBySupplierId(itemUpdatePriceVo.getTenantId(), itemUpdatePriceVo.getLastUpdateTime());
    }
}
