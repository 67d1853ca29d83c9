/*
 * Declares seller SKU price operations: syncing prices and customer addresses from an
 * ItemUpdatePriceVo, adding prices for an easno, and reading price rows, products, price adjusts,
 * adjust detail groups and price packs by supplier, org, login or a filter VO. These results are
 * DAO entity types rather than response DTOs.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.app.open.biz.mq.dispatch.vo.ItemUpdatePriceVo;
import com.brasanor.tcbj.app.open.dao.eo.MpPriceAdjustDetailGroupEo;
import com.brasanor.tcbj.app.open.dao.eo.MpPriceAdjustEo;
import com.brasanor.tcbj.app.open.dao.eo.MpPricePackMainEo;
import com.brasanor.tcbj.app.open.dao.eo.MpProductVo;
import com.brasanor.tcbj.app.open.dao.eo.SellerSkuPriceEo;
import java.util.List;

public interface ISellerSkuPriceService {
    String syncSellerSkuPrice(ItemUpdatePriceVo itemUpdatePriceVo);

    String addNewSellerSkuPrice(String easno);

    List<SellerSkuPriceEo> selectBySupplierId(String supplierId);

    /**
     * Page size comes before page number here, the reverse of the queryByPage methods in the other
     * services; selectListNoLimit below is the unpaged form.
     */
    List<SellerSkuPriceEo> selectList(ItemUpdatePriceVo itemUpdatePriceVo, int pageSize, int pageNum);

    List<SellerSkuPriceEo> selectListNoLimit(ItemUpdatePriceVo itemUpdatePriceVo);

    String syncCustomerAddress(ItemUpdatePriceVo itemUpdatePriceVo);

    List<SellerSkuPriceEo> selectListBylogin(ItemUpdatePriceVo itemUpdatePriceVo);

    List<String> selectApplierIdsBySupplierId(String tenantId);

    List<MpProductVo> selectMpProductByOrgId(String param);

    List<MpPriceAdjustEo> selectMpPriceAdjustByOrgId(String param);

    List<MpPriceAdjustDetailGroupEo> selectAdjustDetailGroupEos(String param, String param2);

    List<MpPricePackMainEo> selectPricePackBySupplierId(ItemUpdatePriceVo itemUpdatePriceVo);
}
