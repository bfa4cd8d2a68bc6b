// Stand-in server for the app's Parse/REST backends (not the real ones): settings, Parse at /parse, REST at /oauth and /api, seeding.
'use strict';
const fs = require('fs');
const path = require('path');
const express = require('express');
const { restRouter, relDate } = require('./rest');

const env = process.env;
const S = {
  host: env.HOST || '127.0.0.1',
  port: Number(env.PORT || 1337),
  appId: env.PARSE_APP_ID || 'sengros-local',
  clientKey: env.PARSE_CLIENT_KEY || 'sengros-client',
  masterKey: env.PARSE_MASTER_KEY || 'sengros-master',
  databaseURI: env.DATABASE_URI || `postgres://sengros:sengros@127.0.0.1:${env.PGPORT || 5433}/sengros`,
  clientId: env.CLIENT_ID || 'YOUR_CLIENT_ID',
  clientSecret: env.CLIENT_SECRET || 'YOUR_CLIENT_SECRET',
  username: env.CLIENT_USERNAME || 'app-android',
  password: env.CLIENT_PASSWORD || 'YOUR_CLIENT_PASSWORD',
  tokenTtl: Number(env.TOKEN_TTL || 3600),
  refreshTtl: Number(env.REFRESH_TOKEN_TTL || 14 * 86400),
  requireToken: env.API_REQUIRE_TOKEN === '1',
  dataDir: path.resolve(env.DATA_DIR || path.join(__dirname, '.data')),
};
S.publicUrl = env.PUBLIC_URL || `http://${S.host}:${S.port}`;
fs.mkdirSync(S.dataDir, { recursive: true });
process.chdir(S.dataDir); // parse-server's logs and the files adapter write relative to the working directory
const { ParseServer } = require('parse-server');
const FileSystemAdapter = require('@parse/fs-files-adapter');
const readSeed = (name) => JSON.parse(fs.readFileSync(path.join(__dirname, 'seed', name), 'utf8'));

const ALL_OPS = ['find', 'get', 'count', 'create', 'update', 'delete'];
function classLevelPermissions(access) {
  const allowed = (op) => access === 'user' ? { requiresAuthentication: true }
    : access === 'read' && ['find', 'get', 'count'].includes(op) ? { '*': true } : {};
  return { ...Object.fromEntries(ALL_OPS.map((op) => [op, allowed(op)])), addField: {}, protectedFields: { '*': [] } };
}

// Schemas, objects (fixed objectIds, upserted) and config of seed/parse.json, written with the master key.
async function seedParse(filesAdapter) {
  const seed = readSeed('parse.json');
  const now = Date.now();
  const rest = (method, p, body) => Parse.CoreManager.getRESTController().request(method, p, body, { useMasterKey: true });
  for (const [name, data] of Object.entries(seed.files)) await filesAdapter.createFile(name, Buffer.from(data, 'base64'), 'image/png');
  const decode = (v) => {
    const rel = relDate(v, now);
    if (rel) return { __type: 'Date', iso: rel.date.toISOString() };
    if (Array.isArray(v)) return v.map(decode);
    if (!v || typeof v !== 'object') return v;
    if (v.$p) { const [className, objectId] = v.$p.split('/'); return { __type: 'Pointer', className, objectId }; }
    if (v.$file) return { __type: 'File', name: v.$file };
    return Object.fromEntries(Object.entries(v).map(([k, x]) => [k, decode(x)]));
  };
  for (const [className, { fields, access }] of Object.entries(seed.classes)) {
    const wanted = Object.fromEntries(Object.entries(fields).map(([f, t]) =>
      [f, t.startsWith('Pointer:') ? { type: 'Pointer', targetClass: t.slice(8) } : { type: t }]));
    const clp = access ? { classLevelPermissions: classLevelPermissions(access) } : {};
    const existing = await rest('GET', `schemas/${className}`).catch((e) => {
      if (e.code !== Parse.Error.INVALID_CLASS_NAME) throw e;
    });
    if (!existing) {
      await rest('POST', `schemas/${className}`, { className, fields: wanted, ...clp });
    } else {
      const missing = Object.fromEntries(Object.entries(wanted).filter(([f]) => !existing.fields[f]));
      if (Object.keys(missing).length || access) await rest('PUT', `schemas/${className}`, { className, fields: missing, ...clp });
    }
  }
  for (const [className, objects] of Object.entries(seed.objects)) {
    for (const { objectId, ...attrs } of objects) {
      const body = decode(attrs);
      await rest('POST', `classes/${className}`, { objectId, ...body }).catch((e) => {
        if (e.code !== Parse.Error.DUPLICATE_VALUE) throw e;
        return rest('PUT', `classes/${className}/${objectId}`, body);
      });
    }
  }
  await rest('PUT', 'config', { params: decode(seed.config) });
}

async function main() {
  const filesAdapter = new FileSystemAdapter();
  const parse = new ParseServer({
    appId: S.appId, masterKey: S.masterKey, clientKey: S.clientKey, restAPIKey: S.clientKey,
    databaseURI: S.databaseURI, serverURL: `http://127.0.0.1:${S.port}/parse`, publicServerURL: `${S.publicUrl}/parse`,
    cloud: path.join(__dirname, 'cloud.js'), filesAdapter, directAccess: true, allowCustomObjectId: true,
    encodeParseObjectInCloudFunction: true, enableInsecureAuthAdapters: false, logLevel: env.PARSE_LOG_LEVEL || 'warn',
  });
  await parse.start();
  const app = express();
  app.use('/parse', parse.app); // also routes the in-process Parse SDK (directAccess) used by seeding and cloud code
  await seedParse(filesAdapter);
  app.use(restRouter(S, readSeed('rest.json')));
  const server = app.listen(S.port, S.host, () => {
    console.log(`stand-in ready: Parse ${S.publicUrl}/parse/ (appId ${S.appId}), REST ${S.publicUrl}/`);
  });
  const stop = () => server.close(() => parse.handleShutdown().finally(() => process.exit(0)));
  process.on('SIGTERM', stop);
  process.on('SIGINT', stop);
}

main().catch((e) => {
  console.error('stand-in failed to start:', e);
  process.exit(1);
});
