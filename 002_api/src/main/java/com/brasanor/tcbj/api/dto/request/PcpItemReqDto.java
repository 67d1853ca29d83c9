/*
 * Carries one goods item's attributes as a request payload. The attributes are its identifying
 * codes, status and type codes, price, stock-control settings, packaging ratios, dimensions and
 * weights, each with a free-text unit string. Every attribute is a private field with a matching
 * setter and getter. Values go in through the setters and come back out of the getters unchanged.
 * No validation, defaults, unit conversion or derived values are applied anywhere in the class,
 * and the fields share no state beyond the instance itself.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 货品Eo对象
 */
@ApiModel(value = "PcpItemReqDto", description = "货品Eo对象")
public class PcpItemReqDto extends RequestDto {

    /**
     *主键ID
     **/
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     *分组ID
     **/
    @ApiModelProperty(name = "groupId", value = "分组ID")
    private Long groupId;

    /**
     *商品长编码
     **/
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    /**
     *编码
     **/
    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    /**
     *商品货号
     **/
    @ApiModelProperty(name = "artNo", value = "商品货号")
    private String artNo;

    /**
     *商品条码
     **/
    @ApiModelProperty(name = "barCode", value = "商品条码")
    private String barCode;

    /**
     *是否串码管理
     **/
    @ApiModelProperty(name = "imeiCodeFlag", value = "是否串码管理")
    private String imeiCodeFlag;

    /**
     *1-有效 0-无效
     **/
    @ApiModelProperty(name = "itemStatus", value = "1-有效 0-无效")
    private Long itemStatus;

    /**
     *商品剂型 1-粉剂
     **/
    @ApiModelProperty(name = "itemDrug", value = "商品剂型 1-粉剂")
    private Long itemDrug;

    /**
     *标准批文
     **/
    @ApiModelProperty(name = "standardApproval", value = "标准批文")
    private String standardApproval;

    /**
     *旧批文
     **/
    @ApiModelProperty(name = "oldApproval", value = "旧批文")
    private String oldApproval;

    /**
     *1-产品 2-赠品 3-促销物料
     **/
    @ApiModelProperty(name = "itemType", value = "1-产品 2-赠品 3-促销物料")
    private Long itemType;

    /**
     *名称
     **/
    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     *单位
     **/
    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    /**
     *NC单位ID
     **/
    @ApiModelProperty(name = "unitId", value = "NC单位ID")
    private Long unitId;

    /**
     *建议零售价
     **/
    @ApiModelProperty(name = "recommendPrice", value = "建议零售价")
    private BigDecimal recommendPrice;

    /**
     *品牌编码
     **/
    @ApiModelProperty(name = "brandCode", value = "品牌编码")
    private String brandCode;

    /**
     *品牌名称
     **/
    @ApiModelProperty(name = "brandName", value = "品牌名称")
    private String brandName;

    /**
     *产地
     **/
    @ApiModelProperty(name = "placeOfOrigin", value = "产地")
    private String placeOfOrigin;

    /**
     *线下安全库存
     **/
    @ApiModelProperty(name = "offlineSafetyStock", value = "线下安全库存")
    private BigDecimal offlineSafetyStock;

    /**
     *安全库存策略，0-关闭，1-开启
     **/
    @ApiModelProperty(name = "safetyStockStrategy", value = "安全库存策略，0-关闭，1-开启")
    private Integer safetyStockStrategy;

    /**
     *是否线下可售，0-否，1-是
     **/
    @ApiModelProperty(name = "ifAvailableOffline", value = "是否线下可售，0-否，1-是")
    private Integer ifAvailableOffline;

    /**
     *防超卖库存数
     **/
    @ApiModelProperty(name = "avoidOversoldInventory", value = "防超卖库存数")
    private BigDecimal avoidOversoldInventory;

    /**
     *单渠道共享数
     **/
    @ApiModelProperty(name = "singleChannelShare", value = "单渠道共享数")
    private BigDecimal singleChannelShare;

    /**
     *单渠道共享指定店铺
     **/
    @ApiModelProperty(name = "singleChannelShopId", value = "单渠道共享指定店铺")
    private Long singleChannelShopId;

    /**
     *库存检查配置
     **/
    @ApiModelProperty(name = "checkConfigId", value = "库存检查配置")
    private Long checkConfigId;

    /**
     *珠海仓托盘数量
     **/
    @ApiModelProperty(name = "zhTrayNum", value = "珠海仓托盘数量")
    private Long zhTrayNum;

    /**
     *拆包配置
     **/
    @ApiModelProperty(name = "packageSplitId", value = "拆包配置")
    private Long packageSplitId;

    /**
     *重量
     **/
    @ApiModelProperty(name = "quantity", value = "重量")
    private BigDecimal quantity;

    /**
     *大包系数
     **/
    @ApiModelProperty(name = "bigRatio", value = "大包系数")
    private Long bigRatio;

    /**
     *中包系数
     **/
    @ApiModelProperty(name = "middleRatio", value = "中包系数")
    private Long middleRatio;

    /**
     *小包系数
     **/
    @ApiModelProperty(name = "smallRatio", value = "小包系数")
    private Long smallRatio;

    /**
     *防伪码
     **/
    @ApiModelProperty(name = "securityCode", value = "防伪码")
    private String securityCode;

    /**
     *保质期单位
     **/
    @ApiModelProperty(name = "expirationUnit", value = "保质期单位")
    private String expirationUnit;

    /**
     *保质期
     **/
    @ApiModelProperty(name = "expirationDate", value = "保质期")
    private String expirationDate;

    /**
     *是否免检
     **/
    @ApiModelProperty(name = "exemption", value = "是否免检")
    private String exemption;

    /**
     *体积
     **/
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    /**
     *长
     **/
    @ApiModelProperty(name = "length", value = "长")
    private BigDecimal length;

    /**
     *宽
     **/
    @ApiModelProperty(name = "width", value = "宽")
    private BigDecimal width;

    /**
     *高
     **/
    @ApiModelProperty(name = "height", value = "高")
    private BigDecimal height;

    /**
     *长单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm
     **/
    @ApiModelProperty(name = "lengthUnit", value = "长单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm")
    private String lengthUnit;

    /**
     *高单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm
     **/
    @ApiModelProperty(name = "heightUnit", value = "高单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm")
    private String heightUnit;

    /**
     *宽单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm
     **/
    @ApiModelProperty(name = "widthUnit", value = "宽单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm")
    private String widthUnit;

    /**
     *重量单位
     **/
    @ApiModelProperty(name = "quantityUnit", value = "重量单位")
    private String quantityUnit;

    /**
     *所属客户编码
     **/
    @ApiModelProperty(name = "customerNo", value = "所属客户编码")
    private String customerNo;

    /**
     *货品详情
     **/
    @ApiModelProperty(name = "detail", value = "货品详情")
    private String detail;

    /**
     *运费模板(面向运营)
     **/
    @ApiModelProperty(name = "shippingTplId", value = "运费模板(面向运营)")
    private Long shippingTplId;

    /**
     *增值税率
     **/
    @ApiModelProperty(name = "taxRate", value = "增值税率")
    private Integer taxRate;

    /**
     *毛重
     **/
    @ApiModelProperty(name = "grossWeight", value = "毛重")
    private BigDecimal grossWeight;

    /**
     *毛重单位
     **/
    @ApiModelProperty(name = "grossWeightUnit", value = "毛重单位")
    private String grossWeightUnit;

    /**
     *净重
     **/
    @ApiModelProperty(name = "netWeight", value = "净重")
    private BigDecimal netWeight;

    /**
     *净重单位
     **/
    @ApiModelProperty(name = "netWeightUnit", value = "净重单位")
    private String netWeightUnit;

    /**
     *规格
     **/
    @ApiModelProperty(name = "specification", value = "规格")
    private String specification;


    
    /**
     * Every setter here assigns its argument directly, with no null check, range check or
     * trimming, so whatever the caller passes, including null, is exactly what the matching getter
     * returns later.
     */
    public void setId(Long id){
        this.id = id;
    }

    /**
     * id is a boxed Long and stays null until it is set; unboxing an unset result into a primitive
     * long throws NullPointerException.
     */
    public Long getId(){
        return id;
    }
    
    public void setGroupId(Long groupId){
        this.groupId = groupId;
    }

    public Long getGroupId(){
        return groupId;
    }
    
    /**
     * longCode, code, artNo and barCode are four separate strings; nothing here derives one from
     * another or checks uniqueness, so each must be set on its own.
     */
    public void setLongCode(String longCode){
        this.longCode = longCode;
    }

    public String getLongCode(){
        return longCode;
    }
    
    public void setCode(String code){
        this.code = code;
    }

    public String getCode(){
        return code;
    }
    
    public void setArtNo(String artNo){
        this.artNo = artNo;
    }

    public String getArtNo(){
        return artNo;
    }
    
    public void setBarCode(String barCode){
        this.barCode = barCode;
    }

    public String getBarCode(){
        return barCode;
    }
    
    /**
     * imeiCodeFlag is a String rather than a boolean or number, so this class fixes no accepted
     * spelling of the flag; any string, or null, is kept as given.
     */
    public void setImeiCodeFlag(String imeiCodeFlag){
        this.imeiCodeFlag = imeiCodeFlag;
    }

    public String getImeiCodeFlag(){
        return imeiCodeFlag;
    }
    
    /**
     * The setter does not restrict the value to the two codes listed on the field; for example
     * setItemStatus(2L) is stored and returned unchanged.
     */
    public void setItemStatus(Long itemStatus){
        this.itemStatus = itemStatus;
    }

    public Long getItemStatus(){
        return itemStatus;
    }
    
    public void setItemDrug(Long itemDrug){
        this.itemDrug = itemDrug;
    }

    public Long getItemDrug(){
        return itemDrug;
    }
    
    public void setStandardApproval(String standardApproval){
        this.standardApproval = standardApproval;
    }

    public String getStandardApproval(){
        return standardApproval;
    }
    
    public void setOldApproval(String oldApproval){
        this.oldApproval = oldApproval;
    }

    public String getOldApproval(){
        return oldApproval;
    }
    
    /**
     * Any Long is accepted for itemType, so a caller that depends on only the three listed codes
     * must check the value itself.
     */
    public void setItemType(Long itemType){
        this.itemType = itemType;
    }

    public Long getItemType(){
        return itemType;
    }
    
    public void setName(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }
    
    public void setUnit(String unit){
        this.unit = unit;
    }

    public String getUnit(){
        return unit;
    }
    
    public void setUnitId(Long unitId){
        this.unitId = unitId;
    }

    public Long getUnitId(){
        return unitId;
    }
    
    /**
     * recommendPrice keeps the caller's BigDecimal reference and its scale, with no rounding here.
     * BigDecimal.equals compares scale, so 10.0 and 10.00 are unequal under equals but equal under
     * compareTo, which matters when comparing prices read back from this getter.
     */
    public void setRecommendPrice(BigDecimal recommendPrice){
        this.recommendPrice = recommendPrice;
    }

    public BigDecimal getRecommendPrice(){
        return recommendPrice;
    }
    
    public void setBrandCode(String brandCode){
        this.brandCode = brandCode;
    }

    public String getBrandCode(){
        return brandCode;
    }
    
    public void setBrandName(String brandName){
        this.brandName = brandName;
    }

    public String getBrandName(){
        return brandName;
    }
    
    public void setPlaceOfOrigin(String placeOfOrigin){
        this.placeOfOrigin = placeOfOrigin;
    }

    public String getPlaceOfOrigin(){
        return placeOfOrigin;
    }
    
    /**
     * offlineSafetyStock, avoidOversoldInventory and singleChannelShare are BigDecimal, so
     * fractional amounts fit. The class keeps no link between them and the strategy or offline
     * flags, so a flag of 0 does not clear or ignore these numbers here.
     */
    public void setOfflineSafetyStock(BigDecimal offlineSafetyStock){
        this.offlineSafetyStock = offlineSafetyStock;
    }

    public BigDecimal getOfflineSafetyStock(){
        return offlineSafetyStock;
    }
    
    /**
     * The strategy and offline flags are Integer, not boolean; null, 0, 1 and any other integer
     * are all stored exactly as given.
     */
    public void setSafetyStockStrategy(Integer safetyStockStrategy){
        this.safetyStockStrategy = safetyStockStrategy;
    }

    public Integer getSafetyStockStrategy(){
        return safetyStockStrategy;
    }
    
    public void setIfAvailableOffline(Integer ifAvailableOffline){
        this.ifAvailableOffline = ifAvailableOffline;
    }

    public Integer getIfAvailableOffline(){
        return ifAvailableOffline;
    }
    
    public void setAvoidOversoldInventory(BigDecimal avoidOversoldInventory){
        this.avoidOversoldInventory = avoidOversoldInventory;
    }

    public BigDecimal getAvoidOversoldInventory(){
        return avoidOversoldInventory;
    }
    
    public void setSingleChannelShare(BigDecimal singleChannelShare){
        this.singleChannelShare = singleChannelShare;
    }

    public BigDecimal getSingleChannelShare(){
        return singleChannelShare;
    }
    
    /**
     * singleChannelShopId is independent of singleChannelShare; setting one neither requires nor
     * sets the other.
     */
    public void setSingleChannelShopId(Long singleChannelShopId){
        this.singleChannelShopId = singleChannelShopId;
    }

    public Long getSingleChannelShopId(){
        return singleChannelShopId;
    }
    
    public void setCheckConfigId(Long checkConfigId){
        this.checkConfigId = checkConfigId;
    }

    public Long getCheckConfigId(){
        return checkConfigId;
    }
    
    public void setZhTrayNum(Long zhTrayNum){
        this.zhTrayNum = zhTrayNum;
    }

    public Long getZhTrayNum(){
        return zhTrayNum;
    }
    
    public void setPackageSplitId(Long packageSplitId){
        this.packageSplitId = packageSplitId;
    }

    public Long getPackageSplitId(){
        return packageSplitId;
    }
    
    /**
     * quantity is a BigDecimal paired with the free-text quantityUnit, and no conversion between
     * units happens, so the number only has meaning together with that unit string.
     */
    public void setQuantity(BigDecimal quantity){
        this.quantity = quantity;
    }

    public BigDecimal getQuantity(){
        return quantity;
    }
    
    /**
     * The three ratio fields are separate Longs with no ordering enforced between them; for
     * example big 10, middle 20 and small 5 are all accepted as they are.
     */
    public void setBigRatio(Long bigRatio){
        this.bigRatio = bigRatio;
    }

    public Long getBigRatio(){
        return bigRatio;
    }
    
    public void setMiddleRatio(Long middleRatio){
        this.middleRatio = middleRatio;
    }

    public Long getMiddleRatio(){
        return middleRatio;
    }
    
    public void setSmallRatio(Long smallRatio){
        this.smallRatio = smallRatio;
    }

    public Long getSmallRatio(){
        return smallRatio;
    }
    
    public void setSecurityCode(String securityCode){
        this.securityCode = securityCode;
    }

    public String getSecurityCode(){
        return securityCode;
    }
    
    public void setExpirationUnit(String expirationUnit){
        this.expirationUnit = expirationUnit;
    }

    public String getExpirationUnit(){
        return expirationUnit;
    }
    
    /**
     * expirationDate is held as a String, not a Date, and is never parsed here; how to read it
     * depends on expirationUnit, which is also free text.
     */
    public void setExpirationDate(String expirationDate){
        this.expirationDate = expirationDate;
    }

    public String getExpirationDate(){
        return expirationDate;
    }
    
    public void setExemption(String exemption){
        this.exemption = exemption;
    }

    public String getExemption(){
        return exemption;
    }
    
    /**
     * volume is stored on its own and nothing here multiplies length, width and height, so a
     * volume of 1 with dimensions 2, 3 and 4 is kept as given.
     */
    public void setVolume(BigDecimal volume){
        this.volume = volume;
    }

    public BigDecimal getVolume(){
        return volume;
    }
    
    public void setLength(BigDecimal length){
        this.length = length;
    }

    public BigDecimal getLength(){
        return length;
    }
    
    public void setWidth(BigDecimal width){
        this.width = width;
    }

    public BigDecimal getWidth(){
        return width;
    }
    
    public void setHeight(BigDecimal height){
        this.height = height;
    }

    public BigDecimal getHeight(){
        return height;
    }
    
    /**
     * The field note names cm as the default, yet the field starts as null and no accessor
     * substitutes cm, so any default must be applied by whoever reads the value.
     */
    public void setLengthUnit(String lengthUnit){
        this.lengthUnit = lengthUnit;
    }

    public String getLengthUnit(){
        return lengthUnit;
    }
    
    public void setHeightUnit(String heightUnit){
        this.heightUnit = heightUnit;
    }

    public String getHeightUnit(){
        return heightUnit;
    }
    
    public void setWidthUnit(String widthUnit){
        this.widthUnit = widthUnit;
    }

    public String getWidthUnit(){
        return widthUnit;
    }
    
    public void setQuantityUnit(String quantityUnit){
        this.quantityUnit = quantityUnit;
    }

    public String getQuantityUnit(){
        return quantityUnit;
    }
    
    public void setCustomerNo(String customerNo){
        this.customerNo = customerNo;
    }

    public String getCustomerNo(){
        return customerNo;
    }
    
    public void setDetail(String detail){
        this.detail = detail;
    }

    public String getDetail(){
        return detail;
    }
    
    public void setShippingTplId(Long shippingTplId){
        this.shippingTplId = shippingTplId;
    }

    public Long getShippingTplId(){
        return shippingTplId;
    }
    
    /**
     * taxRate is an Integer, so only whole numbers can be stored; how that number maps to a
     * percentage is not fixed by this class.
     */
    public void setTaxRate(Integer taxRate){
        this.taxRate = taxRate;
    }

    public Integer getTaxRate(){
        return taxRate;
    }
    
    /**
     * grossWeight and netWeight each carry their own unit string and are never compared, so a net
     * weight above the gross weight is accepted.
     */
    public void setGrossWeight(BigDecimal grossWeight){
        this.grossWeight = grossWeight;
    }

    public BigDecimal getGrossWeight(){
        return grossWeight;
    }
    
    public void setGrossWeightUnit(String grossWeightUnit){
        this.grossWeightUnit = grossWeightUnit;
    }

    public String getGrossWeightUnit(){
        return grossWeightUnit;
    }
    
    public void setNetWeight(BigDecimal netWeight){
        this.netWeight = netWeight;
    }

    public BigDecimal getNetWeight(){
        return netWeight;
    }
    
    public void setNetWeightUnit(String netWeightUnit){
        this.netWeightUnit = netWeightUnit;
    }

    public String getNetWeightUnit(){
        return netWeightUnit;
    }
    
    public void setSpecification(String specification){
        this.specification = specification;
    }

    /**
     * The getters and setters pair up by name as JavaBean properties, and the name in each
     * ApiModelProperty annotation repeats that property name; renaming a field or accessor without
     * updating its annotation makes the two disagree.
     */
    public String getSpecification(){
        return specification;
    }
}
