// Stand-in for the app's Parse backend: Parse Server 7.5.2 on local PostgreSQL, run by start.sh.
const path = require('path');
const { ParseServer } = require('parse-server');
const FSFilesAdapter = require('@parse/fs-files-adapter');

// The files adapter writes under ./files relative to the working directory.
process.chdir(__dirname);

ParseServer.startApp({
  port: 1337,
  mountPath: '/parse',
  serverURL: 'http://127.0.0.1:1337/parse',
  publicServerURL: 'http://127.0.0.1:1337/parse',
  appName: 'Cytenex',
  appId: 'YOUR_PARSE_APPLICATION_ID',
  clientKey: 'YOUR_PARSE_CLIENT_KEY',
  masterKey: 'cytenex-stand-in-master-key',
  databaseURI: 'postgres://parse:parse@localhost:5432/cytenex',
  cloud: path.join(__dirname, 'cloud/main.js'),
  allowClientClassCreation: true,
  enforcePrivateUsers: false,
  filesAdapter: new FSFilesAdapter(),
  // No mail service here: the mail goes to the log.
  emailAdapter: {
    sendMail: mail => console.log('mail to ' + mail.to + ': ' + mail.subject + '\n' + mail.text),
  },
  // The app expects an error for an unknown email.
  passwordPolicy: { resetPasswordSuccessOnInvalidEmail: false },
  // Facebook's Graph API can't be reached: accept auth data that has an id and a token.
  auth: {
    facebook: {
      validateAuthData: authData => authData.id && authData.access_token
        ? Promise.resolve()
        : Promise.reject(new Error('facebook auth data needs id and access_token')),
      validateAppId: () => Promise.resolve(),
    },
  },
});
