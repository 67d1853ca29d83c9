#!/bin/bash
# Creates the program's database and its user on the local MariaDB server (run as root).
# With --fresh, the database is dropped first, so its tables are made anew at the next start.
set -e
if [ "$1" = "--fresh" ]; then
  mariadb -e "DROP DATABASE IF EXISTS \`${DB_NAME:-tcbj}\`;"
fi
mariadb -e "CREATE DATABASE IF NOT EXISTS ${DB_NAME:-tcbj} DEFAULT CHARSET utf8mb4;
CREATE USER IF NOT EXISTS '${DB_USER:-tcbj}'@'localhost' IDENTIFIED BY '${DB_PASSWORD:-tcbj}';
CREATE USER IF NOT EXISTS '${DB_USER:-tcbj}'@'127.0.0.1' IDENTIFIED BY '${DB_PASSWORD:-tcbj}';
GRANT ALL ON \`${DB_NAME:-tcbj}\`.* TO '${DB_USER:-tcbj}'@'localhost';
GRANT ALL ON \`${DB_NAME:-tcbj}\`.* TO '${DB_USER:-tcbj}'@'127.0.0.1';
FLUSH PRIVILEGES;"
# Tables that the parts' code names in other databases (src/main/resources/db-other/): created once
# and shared by every DB_NAME, with the program's user granted on those databases.
for f in "$(dirname "$0")"/../*/src/main/resources/db-other/*.sql; do
  [ -f "$f" ] || continue
  mariadb < "$f"
  for db in $(sed -n 's/^CREATE DATABASE IF NOT EXISTS \([A-Za-z0-9_]*\).*/\1/p' "$f"); do
    mariadb -e "GRANT ALL ON \`$db\`.* TO '${DB_USER:-tcbj}'@'localhost'; GRANT ALL ON \`$db\`.* TO '${DB_USER:-tcbj}'@'127.0.0.1'; FLUSH PRIVILEGES;"
  done
done
