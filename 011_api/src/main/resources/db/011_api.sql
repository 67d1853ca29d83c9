-- The JZT organization switch that JztOrgConfigService reads (the open-API platform's table, as 005_dao ships it).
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
