// Stand-in server for the app's Parse/REST backends (not the real ones): OAuth tokens and the JSON:API documents.
'use strict';
const crypto = require('crypto');
const express = require('express');

// "@-3d", "@+12dT23:59", "@+2d:date", "@-1d:unix": a time relative to the server's start.
const REL_DATE = /^@([+-]\d+)d(?:T(\d\d):(\d\d))?(?::(date|unix))?$/;
function relDate(s, now) {
  const m = typeof s === 'string' && REL_DATE.exec(s);
  if (!m) return null;
  const date = new Date(now + Number(m[1]) * 864e5);
  if (m[2]) date.setUTCHours(Number(m[2]), Number(m[3]), 0, 0);
  else date.setUTCMilliseconds(0);
  return { date, kind: m[4] };
}
const formatDate = ({ date, kind }) => kind === 'date' ? date.toISOString().slice(0, 10)
  : kind === 'unix' ? Math.floor(date / 1000) : date.toISOString().slice(0, 19) + '+00:00';

const STYLES = { crop_1x1: [600, 600], thumbnail: [100, 100], crop_2x3: [400, 600], large: [480, 480],
  crop_1x2: [300, 600], crop_2x1: [600, 300], crop_2x2: [600, 600], medium: [220, 220],
  product_design_main_image: [400, 400], product_design_brand_image: [200, 100] };
const imageMeta = (name) => ({ alt: name, title: name, width: 1200, height: 1200,
  derivatives: Object.fromEntries(Object.entries(STYLES).map(([style, [width, height]]) =>
    [style, { url: `/sites/default/files/styles/${style}/public/${name}.jpg`, width, height }])) });

// Builds the resources of seed/rest.json; relationship values name target ids (unique over all types).
function loadSeed(seed, now) {
  const expand = (v) => {
    const rel = relDate(v, now);
    if (rel) return formatDate(rel);
    if (Array.isArray(v)) return v.map(expand);
    if (v && typeof v === 'object') {
      return v.$img ? imageMeta(v.$img) : Object.fromEntries(Object.entries(v).map(([k, x]) => [k, expand(x)]));
    }
    return v;
  };
  const byId = new Map();
  const byType = {};
  for (const [type, items] of Object.entries(seed.resources)) {
    byType[type] = items.map(({ id, rel = {}, ...attrs }) => {
      const attributes = expand(attrs);
      const loc = attributes.location;
      if (loc) {
        const rad = Math.PI / 180;
        Object.assign(loc, { latSin: Math.sin(loc.lat * rad), latCos: Math.cos(loc.lat * rad), lngRad: loc.lng * rad });
      }
      const r = { type, id, attributes, rel };
      byId.set(id, r);
      return r;
    });
  }
  const ref = (v) => {
    if (v === null) return null;
    if (v.$img) return { type: 'file--file', id: `file-${v.$img}`, meta: imageMeta(v.$img) };
    if (!byId.has(v)) throw new Error(`seed: unknown relationship target ${v}`);
    return { type: byId.get(v).type, id: v };
  };
  for (const r of byId.values()) {
    r.relationships = Object.fromEntries(Object.entries(r.rel).map(([k, v]) => [k, { data: Array.isArray(v) ? v.map(ref) : ref(v) }]));
    delete r.rel;
  }
  return { byId, byType };
}

const last = (v) => (Array.isArray(v) ? v[v.length - 1] : v);
const isNum = (v) => v !== '' && v !== null && typeof v !== 'boolean' && !Number.isNaN(Number(v));
const cmp = (a, b) => (a == null || b == null) ? (a == null) - (b == null)
  : isNum(a) && isNum(b) ? Number(a) - Number(b) : String(a).localeCompare(String(b));
const OPS = {
  '=': (a, b) => String(a) === String(b), '<>': (a, b) => String(a) !== String(b),
  '>': (a, b) => cmp(a, b) > 0, '>=': (a, b) => cmp(a, b) >= 0, '<': (a, b) => cmp(a, b) < 0, '<=': (a, b) => cmp(a, b) <= 0,
  CONTAINS: (a, b) => String(a).includes(b), STARTS_WITH: (a, b) => String(a).startsWith(b),
  IN: (a, b) => [].concat(b).map(String).includes(String(a)),
};

// The values a dotted path ("field_related_product.field_group.id") reaches from a resource.
function values(db, res, path) {
  const [head, ...rest] = path;
  if (!rest.length && (head === 'id' || head === 'type')) return [res[head]];
  const rel = res.relationships[head];
  if (rel) {
    const refs = [].concat(rel.data ?? []);
    if (!rest.length) return refs.map((r) => r.id);
    return refs.flatMap((r) => (db.byId.has(r.id) ? values(db, db.byId.get(r.id), rest) : rest[0] === 'id' ? [r.id] : []));
  }
  let v = res.attributes[head];
  for (const k of rest) v = v?.[k];
  return v == null ? [] : [].concat(v);
}

function buildDocument(db, type, q, url, defaultInclude) {
  let list = db.byType[type];
  for (const [key, raw] of Object.entries(q.filter && typeof q.filter === 'object' ? q.filter : {})) {
    const c = raw && typeof raw === 'object' && !Array.isArray(raw) ? (raw.condition || raw) : { value: raw };
    const path = String(last(c.path) || key).split('.');
    const op = OPS[String(last(c.operator) || '=').toUpperCase()];
    if (!op) throw Object.assign(new Error(`Unknown filter operator ${last(c.operator)}`), { status: 400 });
    const value = op === OPS.IN ? c.value : last(c.value);
    list = list.filter((r) => values(db, r, path).some((v) => op(v, value)));
  }
  const sorts = String(last(q.sort) || '').split(',').filter(Boolean)
    .map((s) => (s[0] === '-' ? [s.slice(1).split('.'), -1] : [s.split('.'), 1]));
  if (sorts.length) {
    list = [...list].sort((x, y) => {
      for (const [path, dir] of sorts) {
        const c = cmp(values(db, x, path)[0], values(db, y, path)[0]);
        if (c) return c * dir;
      }
      return 0;
    });
  }
  const page = q.page && typeof q.page === 'object' ? q.page : {};
  const offset = Math.max(0, parseInt(last(page.offset), 10) || 0);
  const limit = Math.min(50, Math.max(1, parseInt(last(page.limit), 10) || 50));
  const data = list.slice(offset, offset + limit);
  const links = { self: { href: url.href } };
  if (offset + limit < list.length) {
    const next = new URL(url);
    next.searchParams.set('page[offset]', offset + limit);
    next.searchParams.set('page[limit]', limit);
    links.next = { href: next.href };
  }
  const serialize = (r) => ({ type: r.type, id: r.id, attributes: r.attributes, relationships: r.relationships,
    links: { self: { href: `${url.origin}/api/${r.type.replace('--', '/')}/${r.id}` } } });
  const doc = { jsonapi: { version: '1.0' }, data: data.map(serialize) };
  const includes = String(last(q.include) ?? defaultInclude ?? '').split(',').filter(Boolean);
  if (includes.length) {
    const seen = new Set(data.map((r) => r.id));
    const included = [];
    const walk = (res, parts) => {
      const rel = parts.length && res.relationships[parts[0]];
      if (!rel) return;
      for (const ref of [].concat(rel.data ?? [])) {
        const target = db.byId.get(ref.id);
        if (!target) continue;
        if (!seen.has(target.id)) { seen.add(target.id); included.push(serialize(target)); }
        walk(target, parts.slice(1));
      }
    };
    for (const inc of includes) data.forEach((r) => walk(r, inc.split('.')));
    doc.included = included;
  }
  doc.links = links;
  doc.meta = { count: list.length };
  return doc;
}

function restRouter(S, seed) {
  const db = loadSeed(seed, Date.now());
  const tokens = new Map(); // token -> { kind: 'access' | 'refresh', expires }
  const issue = (kind, ttl) => {
    const token = crypto.randomBytes(24).toString('base64url');
    tokens.set(token, { kind, expires: Date.now() + ttl * 1000 });
    return token;
  };
  const valid = (token, kind) => {
    const t = tokens.get(token);
    if (t && t.expires > Date.now() && t.kind === kind) return true;
    tokens.delete(token);
    return false;
  };
  const router = express.Router();

  router.post('/oauth/token', express.urlencoded({ extended: false }), (req, res) => {
    const b = req.body || {};
    const basic = /^Basic (.+)$/i.exec(req.get('authorization') || '');
    const [basicId, basicSecret] = basic ? Buffer.from(basic[1], 'base64').toString().split(':') : [];
    const clientId = b.client_id ?? basicId;
    const oauthError = (status, error, description) => res.status(status).json({ error, error_description: description });
    if (clientId !== undefined && (clientId !== S.clientId || (b.client_secret ?? basicSecret) !== S.clientSecret)) {
      return oauthError(401, 'invalid_client', 'Client authentication failed');
    }
    if (b.grant_type === 'password') {
      if (b.username !== S.username || b.password !== S.password) return oauthError(400, 'invalid_grant', 'The user credentials were incorrect.');
    } else if (b.grant_type === 'refresh_token') {
      if (!valid(b.refresh_token, 'refresh')) return oauthError(400, 'invalid_grant', 'The refresh token is invalid.');
      tokens.delete(b.refresh_token);
    } else {
      return oauthError(400, 'unsupported_grant_type', 'The authorization grant type is not supported.');
    }
    res.json({ token_type: 'Bearer', expires_in: S.tokenTtl,
      access_token: issue('access', S.tokenTtl), refresh_token: issue('refresh', S.refreshTtl) });
  });

  const jsonApi = (res, status, body) => res.status(status).type('application/vnd.api+json').send(JSON.stringify(body));
  const apiError = (res, status, title, detail) => jsonApi(res, status, { errors: [{ status: String(status), title, detail }] });

  router.use('/api', (req, res, next) => {
    const auth = req.get('authorization');
    if (!auth && !S.requireToken) return next();
    const bearer = /^Bearer (.+)$/i.exec(auth || '');
    if (bearer && valid(bearer[1], 'access')) return next();
    apiError(res, 401, 'Unauthorized', 'A valid bearer token is required.');
  });

  router.get('/api/*', (req, res) => {
    const type = req.params[0].replace(/\/+$/, '').replace('/', '--');
    if (!db.byType[type]) return apiError(res, 404, 'Not Found', `No resource type ${type}`);
    try {
      const url = new URL(req.originalUrl, `${req.protocol}://${req.get('host')}`);
      jsonApi(res, 200, buildDocument(db, type, req.query, url, seed.defaultInclude[type]));
    } catch (e) {
      apiError(res, e.status || 500, e.status ? 'Bad Request' : 'Server Error', e.message);
    }
  });
  return router;
}

module.exports = { restRouter, relDate };
