-- Tables of the open-API platform's data layer (005_dao): the entities' tables (from their @Table/@Column
-- annotations), the tables and views its mapper statements read, and jzt_org_config (read by 011_api/004_biz).

-- Entity tables.

-- ApiLogEo
CREATE TABLE IF NOT EXISTS op_api_log (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  url VARCHAR(255),
  class_name VARCHAR(255),
  method_name VARCHAR(255),
  status INT,
  result TEXT
) DEFAULT CHARSET = utf8mb4;

-- ChannelRegionViewEo
CREATE TABLE IF NOT EXISTS mp_channel_region_view (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  D_CHANNEL_ID VARCHAR(255),
  D_CHANNEL_NAME VARCHAR(255),
  D_CHANNEL_PARENTID VARCHAR(255),
  D_CHANNEL_STATUS VARCHAR(255),
  D_CHANNEL_END_DATE VARCHAR(255),
  D_DISTRICT_ID VARCHAR(255),
  D_DISTRICT_CODE VARCHAR(255),
  D_DISTRICT_NAME VARCHAR(255),
  D_DISTRICT_PARENTID VARCHAR(255),
  D_DISTRICT_END_DATE VARCHAR(255),
  D_DISTRICT_STATUS VARCHAR(255),
  D_REGION_ID VARCHAR(255),
  D_REGION_CODE VARCHAR(255),
  D_REGION_NAME VARCHAR(255),
  D_REGIONID VARCHAR(255),
  D_REGION_END_DATE VARCHAR(255),
  D_REGION_STATUS VARCHAR(255),
  DOURCESYSTEM VARCHAR(255),
  MODIFYTIME VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- ContrastInventoryPreemptEo
CREATE TABLE IF NOT EXISTS op_contrast_inventory_preempt (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  source_no VARCHAR(255),
  contrast_type VARCHAR(255),
  preempt_create_time DATETIME,
  preempt_update_time DATETIME,
  remark VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- CustomerSalesmanRelationEo
CREATE TABLE IF NOT EXISTS cx_awk_login_parterner_bj (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  LOGIN VARCHAR(255),
  DEALERID VARCHAR(255),
  ORG_ID VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- CxAwkPartnerEo
CREATE TABLE IF NOT EXISTS mp_cx_awk_partner (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  D_ROW_ID VARCHAR(255),
  D_CUSTOMER_CODE VARCHAR(255),
  D_NAME VARCHAR(255),
  D_ALIASNAME VARCHAR(255),
  D_TAXREGISTRYNO VARCHAR(255),
  D_TAXREGISTRATIONNUMBER VARCHAR(255),
  D_BILLTYPE VARCHAR(255),
  D_BILLTYPENAME VARCHAR(255),
  D_SETTLEMODE VARCHAR(255),
  D_SETTLEMODENAME VARCHAR(255),
  D_DEFAULTCURRENCYCD VARCHAR(255),
  D_TAXCODE VARCHAR(255),
  D_TAXNAME VARCHAR(255),
  D_PARTNERLEVEL VARCHAR(255),
  D_PARTNERLEVELNAME VARCHAR(255),
  D_DISTRICTID VARCHAR(255),
  D_DISTRICTCODE VARCHAR(255),
  D_DRICTNAME VARCHAR(255),
  D_REGIONID VARCHAR(255),
  D_REGIONCODE VARCHAR(255),
  D_REGIONNAME VARCHAR(255),
  D_PURCHASEMODE VARCHAR(255),
  D_CREDITLEVEL VARCHAR(255),
  D_CREDITMANAGEFLAG VARCHAR(255),
  D_COUNTRY VARCHAR(255),
  D_COUNTRYNAME VARCHAR(255),
  D_PROVINCE VARCHAR(255),
  D_PROVINCENAME VARCHAR(255),
  D_CITY VARCHAR(255),
  D_CITYNAME VARCHAR(255),
  D_COUNTY VARCHAR(255),
  D_COUNTYNAME VARCHAR(255),
  D_COMPANYPHONE VARCHAR(255),
  D_COMPANYFAX VARCHAR(255),
  D_COMPANYADDRESS VARCHAR(255),
  D_PARPARTNERID VARCHAR(255),
  D_PARNERNAME VARCHAR(255),
  D_ORGTYPE VARCHAR(255),
  D_ORGTYPENAME VARCHAR(255),
  D_START VARCHAR(255),
  D_ORGNAME VARCHAR(255),
  D_MASTER_OU_ID VARCHAR(255),
  D_ENDDATE VARCHAR(255),
  D_EXTERNALCODE VARCHAR(255),
  D_INOREX VARCHAR(255),
  D_SOURCESYSTEM VARCHAR(255),
  D_LEVELNAME VARCHAR(255),
  MODIFYTIME VARCHAR(255),
  D_BRAND_SIZE VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- CxAwkPersonEo
CREATE TABLE IF NOT EXISTS mp_cx_awk_person (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  ROW_ID VARCHAR(255),
  D_EMPNO VARCHAR(255),
  D_FULLNAME VARCHAR(255),
  D_ROLETYPE VARCHAR(255),
  D_ROLETYPENAME VARCHAR(255),
  D_PERSONTYPE VARCHAR(255),
  D_PERSONTYPENAME VARCHAR(255),
  D_IDNUMBER VARCHAR(255),
  D_BIRTHDATE VARCHAR(255),
  D_MF VARCHAR(255),
  _EDUCATIONALBG VARCHAR(255),
  D_HIATE VARCHAR(255),
  D_DIMISSIONDATE VARCHAR(255),
  D_PRIMARYPHONE VARCHAR(255),
  D_PHONENUMBER VARCHAR(255),
  D_FAMILYPHONE VARCHAR(255),
  D_EMAIL VARCHAR(255),
  D_QQ VARCHAR(255),
  D_EXTPHONE VARCHAR(255),
  D_FAXPHONE VARCHAR(255),
  D_ADDRESS VARCHAR(255),
  D_STARTDATE VARCHAR(255),
  D_ENDDATE VARCHAR(255),
  D_PARTNER_ID VARCHAR(255),
  D_SOURCESYSTEM VARCHAR(255),
  D_ACCOUNT VARCHAR(255),
  D_USER_ID VARCHAR(255),
  D_USER_NAME VARCHAR(255),
  D_ADMIN_USER VARCHAR(255),
  D_SUPER_ADMIN_USER VARCHAR(255),
  D_ORG_ID VARCHAR(255),
  MODIFYTIME VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- CxAwkProductEo
CREATE TABLE IF NOT EXISTS mp_cx_awk_product (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  D_ROW_ID VARCHAR(255),
  D_STATUS VARCHAR(255),
  D_EASNO VARCHAR(255),
  D_PRODNO VARCHAR(255),
  D_NAME VARCHAR(255),
  D_PRODLINE VARCHAR(255),
  D_PRICE VARCHAR(255),
  D_PRODTYPE VARCHAR(255),
  D_PRODTYPENAME VARCHAR(255),
  D_SUBTYPE VARCHAR(255),
  D_SUBTYPENAME VARCHAR(255),
  D_ORDERPRODTYPE VARCHAR(255),
  D_MINUNIT VARCHAR(255),
  PRODNUM VARCHAR(255),
  D_ORGID VARCHAR(255),
  PROD_BRAND VARCHAR(255),
  PROD_BRAND_NAME VARCHAR(255),
  D_ORGNAME VARCHAR(255),
  D_SOURCESYSTEM VARCHAR(255),
  CREATOR_ID VARCHAR(255),
  MODIFYTIME VARCHAR(255),
  D_UNITTYPE VARCHAR(255),
  D_UNIT_NAME VARCHAR(255),
  D_BARCODE VARCHAR(255),
  D_USETYPE VARCHAR(255),
  D_USETYPE_NAME VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- CxDistribuRelEo
CREATE TABLE IF NOT EXISTS mp_cx_distribu_rel (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  D_PRODUCT_ID VARCHAR(255),
  D_PARTNER_ID VARCHAR(255),
  D_SUPPLIER_ID VARCHAR(255),
  PRODUCT_ID_EASNO VARCHAR(255),
  D_INVALID_DATE VARCHAR(255),
  D_PRODNO VARCHAR(255),
  DATASTATUS VARCHAR(255),
  D_SOURCESYSTEM VARCHAR(255),
  MODIFYTIME VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- CxOrganizationEo
CREATE TABLE IF NOT EXISTS mp_cx_organization (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  D_ORG_ID VARCHAR(255),
  D_ORG_PREFIX VARCHAR(255),
  D_ORG_NAME VARCHAR(255),
  D_ORG_TITLE VARCHAR(255),
  D_STATE VARCHAR(255),
  D_BELONG_TO_TCBJ VARCHAR(255),
  D_SOURCESYSTEM VARCHAR(255),
  D_LASTUPDATE_DT VARCHAR(255),
  D_TO_MIDDLE_GROUND VARCHAR(255),
  D_ORG_CODE VARCHAR(255),
  D_EHR_ORG_ID VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- DailyDeliveryReportOriginalDetailEo
CREATE TABLE IF NOT EXISTS op_daily_delivery_report_original_detail (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  join_id BIGINT,
  order_number VARCHAR(255),
  batch VARCHAR(255),
  quantity DECIMAL(20,6),
  item_code VARCHAR(255),
  item_name VARCHAR(255),
  sku_code VARCHAR(255),
  sku_name VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- ExternalApiInLogEo
CREATE TABLE IF NOT EXISTS op_external_api_in_log (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  third_system VARCHAR(255),
  third_system_name VARCHAR(255),
  sign VARCHAR(255),
  order_no VARCHAR(255),
  order_type VARCHAR(255),
  api_explained VARCHAR(255),
  response_code TEXT,
  response_message TEXT,
  response_param TEXT,
  request_param TEXT,
  ywzx_response_code TEXT,
  ywzx_response TEXT,
  exception_msg TEXT,
  systen_retry INT,
  retrys INT,
  mq_Response TEXT
) DEFAULT CHARSET = utf8mb4;

-- ExternalApiRequestLogEo
CREATE TABLE IF NOT EXISTS op_external_api_request_log (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  third_system VARCHAR(255),
  third_system_name VARCHAR(255),
  sign VARCHAR(255),
  api_explained VARCHAR(255),
  response_code TEXT,
  response_message TEXT,
  response_param TEXT,
  request_param TEXT,
  exception_msg TEXT,
  systen_retry INT,
  retrys INT
) DEFAULT CHARSET = utf8mb4;

-- FileTranslationEo
CREATE TABLE IF NOT EXISTS op_file_translation (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  md5 VARCHAR(255),
  orgi_url VARCHAR(255),
  translation_url VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- GiftPackageInfoEo
CREATE TABLE IF NOT EXISTS op_gift_package_info (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  gid VARCHAR(255),
  order_no VARCHAR(255),
  pro_no VARCHAR(255),
  pro_name VARCHAR(255),
  lot VARCHAR(255),
  product_date VARCHAR(255),
  expire_date VARCHAR(255),
  sub_pro_no VARCHAR(255),
  sub_pro_name VARCHAR(255),
  sub_lot VARCHAR(255),
  sub_product_date VARCHAR(255),
  sub_expire_date VARCHAR(255),
  sort INT,
  flag VARCHAR(255),
  ext_create_time VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- LimitsEo
CREATE TABLE IF NOT EXISTS VIFREPORTS (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  etid VARCHAR(255),
  reportno VARCHAR(255),
  sourcefrom VARCHAR(255),
  remark VARCHAR(255),
  samplecode VARCHAR(255),
  lotno VARCHAR(255),
  quanum VARCHAR(255),
  uquanum VARCHAR(255),
  devquanum VARCHAR(255),
  releasedate VARCHAR(255),
  ud VARCHAR(255),
  url VARCHAR(255),
  wmsstatus VARCHAR(255),
  sampletype VARCHAR(255),
  systemtype VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- MenuCspMappingEo
CREATE TABLE IF NOT EXISTS op_menu_csp_mapping (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  menu_code VARCHAR(255),
  csp_menu_id VARCHAR(255),
  csp_menu_code VARCHAR(255),
  csp_service_name VARCHAR(255),
  status INT,
  sort_order INT
) DEFAULT CHARSET = utf8mb4;

-- MqLogEo
CREATE TABLE IF NOT EXISTS op_mq_log (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  receive_topic VARCHAR(255),
  receive_tag VARCHAR(255),
  receive_consumer VARCHAR(255),
  send_topic VARCHAR(255),
  send_tag VARCHAR(255),
  send_consumer VARCHAR(255),
  queue_name VARCHAR(255),
  message TEXT,
  result_message TEXT
) DEFAULT CHARSET = utf8mb4;

-- OpDailyDeliveryReportOriginalEo
CREATE TABLE IF NOT EXISTS op_daily_delivery_report_original (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  order_id VARCHAR(255),
  order_number VARCHAR(255),
  city VARCHAR(255),
  bill_source VARCHAR(255),
  county VARCHAR(255),
  customer_code VARCHAR(255),
  shop_name VARCHAR(255),
  remark VARCHAR(255),
  mixed_box_qty INT,
  license_plate_number VARCHAR(255),
  extend_str1 VARCHAR(255),
  province VARCHAR(255),
  carrier_name VARCHAR(255),
  shipment_number VARCHAR(255),
  address VARCHAR(255),
  carrier_service_name VARCHAR(255),
  box_qty INT,
  contact_name VARCHAR(255),
  closing_order_code VARCHAR(255),
  weight DECIMAL(20,6),
  item_details TEXT,
  telephone VARCHAR(255),
  inventory_org_code VARCHAR(255),
  ship_date DATETIME,
  customer_name VARCHAR(255),
  be_online VARCHAR(255),
  inventory_org_name VARCHAR(255),
  volume DECIMAL(20,6),
  tracking_no VARCHAR(255),
  carrier_code VARCHAR(255),
  pcp_number VARCHAR(255),
  eas_number VARCHAR(255),
  order_date DATETIME,
  sku_num INT,
  quantity_bu INT,
  status VARCHAR(255),
  return_order_code VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- OpPcpCustomerEo
CREATE TABLE IF NOT EXISTS op_pcp_customer (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  ROW_ID VARCHAR(255),
  CUSTOMER_CODE VARCHAR(255),
  NAME VARCHAR(255),
  ALIASNAME VARCHAR(255),
  TAXREGISTRYNO VARCHAR(255),
  TAXREGISTRATIONNUMBER VARCHAR(255),
  DISTRICTID VARCHAR(255),
  DISTRICTCODE VARCHAR(255),
  DISTRICTNAME VARCHAR(255),
  REGIONID VARCHAR(255),
  REGIONCODE VARCHAR(255),
  REGIONNAME VARCHAR(255),
  PROVINCE VARCHAR(255),
  PROVINCENAME VARCHAR(255),
  CITY VARCHAR(255),
  CITYNAME VARCHAR(255),
  COUNTY VARCHAR(255),
  COUNTYNAME VARCHAR(255),
  COMPANYPHONE VARCHAR(255),
  COMPANYADDRESS VARCHAR(255),
  PARPARTNERID VARCHAR(255),
  PARPARTNERNAME VARCHAR(255),
  ORGTYPE VARCHAR(255),
  ORGTYPENAME VARCHAR(255),
  MASTER_OU_ID VARCHAR(255),
  MASTER_OU_NO VARCHAR(255),
  ORGNAME VARCHAR(255),
  STARTDATE VARCHAR(255),
  INOREX VARCHAR(255),
  EXTERNALCODE VARCHAR(255),
  ENDDATE VARCHAR(255),
  LEVELNAME VARCHAR(255),
  STATUS VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- OpTempItemEo
CREATE TABLE IF NOT EXISTS op_temp_item (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  MATERIAL_STATUS VARCHAR(255),
  FID VARCHAR(255),
  FNUMBER VARCHAR(255),
  FNUMBER_ORDERPRODTYPE VARCHAR(255),
  FNUMBER_MINUNIT VARCHAR(255),
  ZNUMBER VARCHAR(255),
  FNAME VARCHAR(255),
  FMODEL VARCHAR(255),
  CFPINPAIDNUM VARCHAR(255),
  CFPINPAINAME VARCHAR(255),
  CFPINLEINUM VARCHAR(255),
  CFPINLEINAME VARCHAR(255),
  FSIMPLENAME VARCHAR(255),
  FALIAS VARCHAR(255),
  GROUPNUMBER VARCHAR(255),
  GROUPNAME VARCHAR(255),
  FBARCODE VARCHAR(255),
  FHELPCODE VARCHAR(255),
  FBASEUNITNUM VARCHAR(255),
  FBASEUNIT VARCHAR(255),
  FVOLUME VARCHAR(255),
  FVOLUMNUNITNUM VARCHAR(255),
  FVOLUMNUNIT VARCHAR(255),
  FGROSSWEIGHT VARCHAR(255),
  FNETWEIGHT VARCHAR(255),
  FWEIGHTUNITNUM VARCHAR(255),
  FWEIGHTUNIT VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- OrganizationPartnerEo
CREATE TABLE IF NOT EXISTS CX_ORGANIZATION_PARTNER (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024)
) DEFAULT CHARSET = utf8mb4;

-- PersonPartnerRelEo
CREATE TABLE IF NOT EXISTS MP_CX_AWK_PERSON_PARTNER_REL (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  ROW_ID VARCHAR(255),
  FULLNAME VARCHAR(255),
  EMPNO VARCHAR(255),
  PHONENUMBER VARCHAR(255),
  CUSTOMERID VARCHAR(255),
  NAME VARCHAR(255),
  MASTER_OU_ID VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- StringCodeEo
CREATE TABLE IF NOT EXISTS WMS_SECURITY_INFORMATION (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  identification VARCHAR(255),
  out_bound_date VARCHAR(255),
  eas_code VARCHAR(255),
  anti_fake_code VARCHAR(255),
  customer_name VARCHAR(255),
  customer_code VARCHAR(255),
  identification2 VARCHAR(255),
  brandid VARCHAR(255),
  serialno VARCHAR(255),
  status VARCHAR(255),
  pallet VARCHAR(255),
  salechannels VARCHAR(255),
  reserve1 VARCHAR(255),
  reserve2 VARCHAR(255),
  reserve3 VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- StringCodeSelfEo
CREATE TABLE IF NOT EXISTS op_string_code_self (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  identification VARCHAR(255),
  out_bound_date VARCHAR(255),
  eas_code VARCHAR(255),
  anti_fake_code VARCHAR(255),
  customer_name VARCHAR(255),
  customer_code VARCHAR(255),
  identification2 VARCHAR(255),
  brandid VARCHAR(255),
  serialno VARCHAR(255),
  status VARCHAR(255),
  pallet VARCHAR(255),
  salechannels VARCHAR(255),
  reserve1 VARCHAR(255),
  reserve2 VARCHAR(255),
  reserve3 VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- ThirdMqLogEo
CREATE TABLE IF NOT EXISTS op_third_mq_log (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  status INT
) DEFAULT CHARSET = utf8mb4;

-- VInventoryPcpEo
CREATE TABLE IF NOT EXISTS v_inventory_pcp (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  item_code VARCHAR(255),
  item_name VARCHAR(255),
  batch_code VARCHAR(255),
  product_date VARCHAR(255),
  expire_date VARCHAR(255),
  logistic_warehouse_name VARCHAR(255),
  inventory_org_code VARCHAR(255),
  inventory_org_name VARCHAR(255),
  logistic_warehouse_code VARCHAR(255),
  quantity_bu VARCHAR(255),
  unit VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- VPcpInventoryEo
CREATE TABLE IF NOT EXISTS v_pcp_inventory (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  storageorgunitnum VARCHAR(255),
  storageorgunitname VARCHAR(255),
  warehousenum VARCHAR(255),
  warehousename VARCHAR(255),
  materialnum VARCHAR(255),
  materialname VARCHAR(255),
  unitnum VARCHAR(255),
  unitname VARCHAR(255),
  fcurstoreqty VARCHAR(255),
  flot VARCHAR(255),
  fmfg VARCHAR(255),
  fexp VARCHAR(255),
  fcreatetime VARCHAR(255),
  flastupdatetime VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- WarehouseWmsEo
CREATE TABLE IF NOT EXISTS op_warehouse_wms (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  warehouse_code VARCHAR(255),
  wms_relevance VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- Tables and views that the mapper statements read besides the entities' own tables.

-- Person / partner relations read by the data distribution statements (MP_CX_AWK_PERSON_PARTNER_REL
-- and cx_awk_login_parterner_bj are entity tables above).

CREATE TABLE IF NOT EXISTS MP_CX_AWK_PARTNER_ADDRESS (
  ROW_ID VARCHAR(64) NOT NULL PRIMARY KEY,
  PARTNER_ID VARCHAR(64),
  TYPE VARCHAR(64),
  TEXTS VARCHAR(255),
  STATE VARCHAR(64),
  STATE_NAME VARCHAR(255),
  CITY VARCHAR(64),
  CITY_NAME VARCHAR(255),
  COUNTY VARCHAR(64),
  COUNTY_NAME VARCHAR(255),
  ADDRESS VARCHAR(512),
  RCVDATETYPE VARCHAR(64),
  POSTALCODE VARCHAR(32),
  DEFPERID VARCHAR(255),
  DEFPERPHONE VARCHAR(64),
  STARTDATE DATETIME,
  ENDDATE DATETIME,
  HARVEST_WAREHOUSE VARCHAR(255),
  ORG_ID VARCHAR(64),
  INDEX idx_mp_cx_awk_partner_address_partner (PARTNER_ID)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS MP_CX_AWK_PRODUCT_BASE (
  PRODNO VARCHAR(64) NOT NULL PRIMARY KEY,
  NAME VARCHAR(255),
  PROD_BRAND VARCHAR(255),
  EASNO VARCHAR(64),
  PROD_SPEC VARCHAR(255),
  USETYPE VARCHAR(64),
  USETYPE_NAME VARCHAR(255),
  UNITTYPE VARCHAR(64),
  UNIT VARCHAR(64),
  ORDERPRODTYPE VARCHAR(255),
  PROD_BARCODE VARCHAR(128),
  PRICE VARCHAR(64),
  MODIFYTIME DATETIME,
  MATERIAL_STATUS VARCHAR(32),
  ORGID VARCHAR(64),
  PRODLINE VARCHAR(255),
  PRODNUM VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS MP_CX_ORGANIZATION_PARTNER (
  ORG_ID VARCHAR(64) NOT NULL,
  PARTNER_ID VARCHAR(64) NOT NULL,
  ORG_LEVEL INT,
  PRIMARY KEY (ORG_ID, PARTNER_ID),
  INDEX idx_mp_cx_organization_partner_partner (PARTNER_ID)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS MP_CX_AWK_PERSON_ROLE (
  ORG_ID VARCHAR(64),
  LOGIN_NAME VARCHAR(128),
  EMPNO VARCHAR(64),
  ROLE_ID VARCHAR(64),
  INDEX idx_mp_cx_awk_person_role_org (ORG_ID)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS op_temp_employee (
  ROW_ID VARCHAR(64) NOT NULL PRIMARY KEY,
  EMPNO VARCHAR(64),
  FULLNAME VARCHAR(255),
  ROLETYPE VARCHAR(64),
  ROLETYPENAME VARCHAR(255),
  PERSONTYPE VARCHAR(64),
  PERSONTYPENAME VARCHAR(255),
  IDNUMBER VARCHAR(64),
  BIRTHDATE VARCHAR(32),
  MF VARCHAR(16),
  EDUCATIONALBG VARCHAR(64),
  HIREDATE VARCHAR(32),
  DIMISSIONDATE VARCHAR(32),
  PRIMARYPHONE VARCHAR(64),
  PHONENUMBER VARCHAR(64),
  FAMILYPHONE VARCHAR(64),
  EMAIL VARCHAR(255),
  QQ VARCHAR(64),
  EXTPHONE VARCHAR(64),
  FAXPHONE VARCHAR(64),
  ADDRESS VARCHAR(512),
  STARTDATE VARCHAR(32),
  ENDDATE VARCHAR(32),
  PARTNER_ID VARCHAR(64),
  SOURCESYSTEM VARCHAR(64),
  ACCOUNT VARCHAR(128),
  USER_ID VARCHAR(64),
  USER_NAME VARCHAR(255),
  ADMIN_USER VARCHAR(16),
  SUPER_ADMIN_USER VARCHAR(16),
  ORG_ID VARCHAR(64),
  CIDP_TASK_UUID VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;

-- Customer master view: the same columns as op_pcp_customer.
CREATE TABLE IF NOT EXISTS V_MDM_CUSTOMER LIKE op_pcp_customer;

-- Prices.

CREATE TABLE IF NOT EXISTS CX_AWK_PRODUCT_PRICE_VIEW (
  SUPPLIER_ID VARCHAR(64),
  APPLIER_ID VARCHAR(64),
  PRODUCT_ID VARCHAR(64),
  EASNO VARCHAR(64),
  BASE_PRICE DECIMAL(20,6),
  RESULT_PRICE DECIMAL(20,6),
  INDEX idx_cx_awk_product_price_view_easno (EASNO),
  INDEX idx_cx_awk_product_price_view_applier (APPLIER_ID)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS MP_CX_AWK_PRODUCT_PRICE (
  ID BIGINT NOT NULL PRIMARY KEY,
  SUPPLIERID VARCHAR(64),
  APPLIERID VARCHAR(64),
  PRODUCTID VARCHAR(64),
  EASNO VARCHAR(64),
  BASEPRICE DECIMAL(20,6),
  RESULTPRICE DECIMAL(20,6),
  LAST_UPDATE_TIME DATETIME,
  INDEX idx_mp_cx_awk_product_price_supplier (SUPPLIERID)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS MP_PRICE_PACT_MAIN (
  ROW_ID VARCHAR(64) NOT NULL PRIMARY KEY,
  FIRST__PARTY VARCHAR(64),
  SECOND_PARTY VARCHAR(64),
  SETTLE_RATE DECIMAL(20,6),
  BRAND_RATE_LIST VARCHAR(2048),
  LASTUPDATE_DT DATETIME,
  INDEX idx_mp_price_pact_main_first_party (FIRST__PARTY)
) DEFAULT CHARSET = utf8mb4;

-- Inventory views.

CREATE TABLE IF NOT EXISTS v_current_inv_query (
  yxy_tenant_id VARCHAR(64),
  tenant_name VARCHAR(255),
  depot_no VARCHAR(64),
  depot_name VARCHAR(255),
  material_no VARCHAR(64),
  material_name VARCHAR(255),
  baseqty VARCHAR(64),
  exp VARCHAR(32),
  mfg VARCHAR(32),
  lot VARCHAR(64),
  INDEX idx_v_current_inv_query_tenant (yxy_tenant_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS v_ava_freeze_dtl (
  yxy_tenant_id VARCHAR(64),
  tenant_name VARCHAR(255),
  depot_no VARCHAR(64),
  depot_name VARCHAR(255),
  material_no VARCHAR(64),
  material_name VARCHAR(255),
  baseqty VARCHAR(64),
  exp VARCHAR(32),
  mfg VARCHAR(32),
  lot VARCHAR(64),
  rtv_qty VARCHAR(64),
  sale_return_audit_qty VARCHAR(64),
  ava_qty VARCHAR(64),
  cur_qty VARCHAR(64),
  order_type VARCHAR(64),
  number VARCHAR(64),
  opernumber VARCHAR(64),
  INDEX idx_v_ava_freeze_dtl_tenant (yxy_tenant_id),
  INDEX idx_v_ava_freeze_dtl_number (number)
) DEFAULT CHARSET = utf8mb4;

-- Anti-counterfeit codes copied from the WMS code view (WMS_SECURITY_INFORMATION is an entity table above).
CREATE TABLE IF NOT EXISTS SECURITY_INFORMATION_WZWMS (
  id BIGINT NOT NULL PRIMARY KEY,
  identification VARCHAR(255),
  Out_Bound_Date VARCHAR(255),
  Eas_Code VARCHAR(255),
  Anti_Fake_Code VARCHAR(255),
  Customer_Name VARCHAR(255),
  customer_code VARCHAR(255),
  Identification2 VARCHAR(255),
  Brandid VARCHAR(255),
  Serialno VARCHAR(255),
  Status VARCHAR(255),
  Salechannels VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- Organization switch for the JZT channel, read by the REST services of 011_api and 004_biz.
CREATE TABLE IF NOT EXISTS jzt_org_config (
  id BIGINT NOT NULL PRIMARY KEY,
  org_id VARCHAR(64),
  enable_jzt VARCHAR(8),
  remark VARCHAR(255),
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  INDEX idx_jzt_org_config_org (org_id)
) DEFAULT CHARSET = utf8mb4;

-- The statements name some entity tables in upper case as well; table names are case sensitive
-- on this server, so those names are views of the entity tables.
CREATE OR REPLACE VIEW MP_CX_AWK_PARTNER AS SELECT * FROM mp_cx_awk_partner;
CREATE OR REPLACE VIEW MP_CX_AWK_PRODUCT AS SELECT * FROM mp_cx_awk_product;
CREATE OR REPLACE VIEW MP_cx_awk_product AS SELECT * FROM mp_cx_awk_product;
CREATE OR REPLACE VIEW MP_CX_DISTRIBU_REL AS SELECT * FROM mp_cx_distribu_rel;
CREATE OR REPLACE VIEW MP_CHANNEL_REGION_VIEW AS SELECT * FROM mp_channel_region_view;
CREATE OR REPLACE VIEW MP_CX_AWK_PERSON AS SELECT p.*, p.ROW_ID AS D_ROW_ID FROM mp_cx_awk_person p;
