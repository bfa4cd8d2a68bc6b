// Stand-in server for the app's Parse/REST backends (not the real ones): the cloud functions and triggers the app relies on.
'use strict';
const crypto = require('crypto');

const MASTER = { useMasterKey: true };
const CONSENT_TYPES = ['terms-and-conditions', 'marketing'];

// The server keeps phone_number (read by the app, never written by it) equal to the username "45" + phone.
Parse.Cloud.beforeSave(Parse.User, ({ object, master }) => {
  if (!master && object.dirtyKeys().includes('deleted')) throw new Parse.Error(Parse.Error.OPERATION_FORBIDDEN, 'deleted is read-only');
  if (!object.get('deleted') && object.get('username')) object.set('phone_number', object.get('username'));
});

// A new user gets a welcome notification of its own (receiver_type specific-customer).
Parse.Cloud.afterSave(Parse.User, async ({ object, original }) => {
  if (original) return;
  const acl = new Parse.ACL(object);
  await new Parse.Object('NewNotification').save({
    receiver_type: 'specific-customer', user: object, notification_icon_type: 'notification_dgfs', show_popup: false,
    title: 'Velkommen', message: 'Tak fordi du har oprettet dig i appen.', url: '', ACL: acl,
  }, MASTER);
});

Parse.Cloud.beforeLogin(({ object }) => {
  if (object.get('deleted')) throw new Parse.Error(Parse.Error.OBJECT_NOT_FOUND, 'Invalid username/password.');
});

// Sets a new 4-digit PIN; the PasswordReset record and the server log stand in for the SMS. SCRIPT_FAILED (141) is the app's SCRIPT_ERROR.
Parse.Cloud.define('resetPassword', async ({ params }) => {
  const phone = String(params.phone_number || '');
  const username = /^\d{8}$/.test(phone) ? `45${phone}` : phone;
  const user = phone && await new Parse.Query(Parse.User).equalTo('username', username).first(MASTER);
  if (!user || user.get('deleted')) throw new Parse.Error(Parse.Error.SCRIPT_FAILED, 'No user found');
  const pin = String(crypto.randomInt(10000)).padStart(4, '0');
  user.setPassword(pin);
  await user.save(null, MASTER);
  await new Parse.Object('PasswordReset').save({ user, phone_number: username, pin }, MASTER);
  console.log(`resetPassword: new PIN for ${username} is ${pin}`);
  return `A new PIN has been sent to ${username}`;
});

// Marks the user deleted (no more logins) and frees the phone number for a new sign-up.
Parse.Cloud.define('softDeleteUser', async ({ user }) => {
  if (!user) throw new Parse.Error(Parse.Error.INVALID_SESSION_TOKEN, 'Not logged in');
  user.set({ deleted: true, deleted_at: new Date(), username: `deleted-${user.id}-${user.get('username')}` });
  await user.save(null, MASTER);
  return 'User deleted';
});

const latestDocument = (type) => new Parse.Query('ConsentDocument').equalTo('type', type)
  .descending('version').addDescending('createdAt').first(MASTER);
const answerTo = (document, user, installationId) => {
  if (!user && !installationId) return undefined;
  const q = new Parse.Query('ConsentAnswer').equalTo('document', document);
  (user ? q.equalTo('user', user) : q.equalTo('installation_id', installationId));
  return q.descending('updatedAt').first(MASTER);
};

Parse.Cloud.define('getPublicConsentDocuments', async ({ user, installationId }) => {
  const result = {};
  for (const type of CONSENT_TYPES) {
    const doc = await latestDocument(type);
    if (!doc) throw new Parse.Error(Parse.Error.OBJECT_NOT_FOUND, `No ${type} document`);
    const answer = await answerTo(doc, user, installationId);
    result[type] = { id: doc.id, hasSkipped: answer?.get('consent') === false, hasConsented: answer?.get('consent') === true,
      required: !!doc.get('required'), name: doc.get('name'), uri: doc.get('uri') };
  }
  return result;
});

Parse.Cloud.define('consentToDocument', async ({ params, user, installationId }) => {
  if (typeof params.consent !== 'boolean') throw new Parse.Error(Parse.Error.INVALID_JSON, 'consent must be a Boolean');
  if (!user && !installationId) throw new Parse.Error(Parse.Error.SESSION_MISSING, 'No user or installation');
  const doc = await new Parse.Query('ConsentDocument').get(String(params.documentId || ''), MASTER);
  const answer = await answerTo(doc, user, installationId)
    || new Parse.Object('ConsentAnswer', { document: doc, installation_id: installationId, ...(user && { user }) });
  await answer.save({ consent: params.consent }, MASTER);
  return true;
});

Parse.Cloud.define('checkGame', async ({ params }) => {
  const { installation_id: installationId, segment_name: segment, store_name: store } = params;
  if (!installationId) throw new Parse.Error(Parse.Error.INVALID_QUERY, 'installation_id is required');
  const now = new Date();
  const games = await new Parse.Query('Game').equalTo('active', true)
    .lessThanOrEqualTo('starts_at', now).greaterThan('ends_at', now)
    .containedIn('segments', [segment, '*']).containedIn('stores', [store, '*'])
    .ascending('starts_at').find(MASTER);
  const plays = await new Parse.Query('GamePlay').equalTo('installation_id', installationId)
    .containedIn('game', games).find(MASTER);
  const played = new Set(plays.map((p) => p.get('game').id));
  const game = games.find((g) => !played.has(g.id));
  return game ? { game_url: game.get('game_url'), game_id: game.id, game_status: 'game_available' }
    : { game_status: 'no_game_available' };
});

Parse.Cloud.define('gamePlayed', async ({ params }) => {
  const { installation_id: installationId, game_id: gameId } = params;
  if (!installationId) throw new Parse.Error(Parse.Error.INVALID_QUERY, 'installation_id is required');
  const game = await new Parse.Query('Game').get(String(gameId || ''), MASTER);
  const existing = await new Parse.Query('GamePlay').equalTo('installation_id', installationId).equalTo('game', game).first(MASTER);
  return existing || new Parse.Object('GamePlay').save({ installation_id: installationId, game }, MASTER);
});
