#!/bin/bash
# Stand-in for the app's Parse backend: installs what is missing, starts PostgreSQL 15 and
# Parse Server (server.js) in the background, and waits until /parse/health answers.
set -e
cd "$(dirname "$0")"
HEALTH=http://127.0.0.1:1337/parse/health

if curl -sf "$HEALTH" >/dev/null; then exit 0; fi

if ! dpkg -s postgresql-15 postgresql-15-postgis-3 >/dev/null 2>&1; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql-15 postgresql-15-postgis-3
fi

if ! pg_lsclusters -h | grep -q '^15 *main '; then
    pg_createcluster 15 main
fi
pg_lsclusters -h | grep -q '^15 *main .*online' || pg_ctlcluster 15 main start

psql_su() { runuser -u postgres -- psql -qtAc "$1" "${2:-postgres}"; }
if [ "$(psql_su "SELECT 1 FROM pg_roles WHERE rolname='parse'")" != 1 ]; then
    psql_su "CREATE ROLE parse LOGIN PASSWORD 'parse'"
fi
if [ "$(psql_su "SELECT 1 FROM pg_database WHERE datname='cytenex'")" != 1 ]; then
    psql_su "CREATE DATABASE cytenex OWNER parse"
fi
psql_su "CREATE EXTENSION IF NOT EXISTS postgis" cytenex

if [ ! -d node_modules ]; then npm ci --no-audit --no-fund; fi

nohup node server.js >server.log 2>&1 &
for i in $(seq 90); do
    if curl -sf "$HEALTH" >/dev/null; then exit 0; fi
    sleep 1
done
echo "Parse Server did not answer; see stubs/parse-server/server.log" >&2
exit 1
