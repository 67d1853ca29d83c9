-- Tables of the export module's data layer (024_brasanor), from its entities' @Table/@Column annotations.

-- ExportEo: one export job, its file and outcome.
CREATE TABLE IF NOT EXISTS bd_export (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  file_name VARCHAR(255),
  export_type VARCHAR(64),
  export_time DATETIME,
  success_time DATETIME,
  status INT,
  export_person VARCHAR(64),
  file_url VARCHAR(1024),
  fail_reason TEXT,
  organization_id BIGINT
);

-- ImportLogEo: one import job, its file, counts and outcome.
CREATE TABLE IF NOT EXISTS bd_import_log (
  id BIGINT NOT NULL PRIMARY KEY,
  tenant_id BIGINT,
  instance_id BIGINT,
  create_person VARCHAR(64),
  create_time DATETIME,
  update_person VARCHAR(64),
  update_time DATETIME,
  dr INT NOT NULL DEFAULT 0,
  extension VARCHAR(1024),
  organization_id BIGINT,
  seller_id BIGINT,
  file_name VARCHAR(255),
  import_type INT,
  import_time DATETIME,
  complete_time DATETIME,
  status INT,
  import_person VARCHAR(64),
  import_file_url VARCHAR(1024),
  total_num INT,
  success_num INT,
  fail_num INT,
  fail_file_url VARCHAR(1024),
  fail_reason TEXT
);
