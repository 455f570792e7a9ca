// Stand-in for the app's Parse backend: cloud code for what the app calls.

// Adds the calling user to the friendRequests relation of the user given by userId.
// No push service exists here, so no push is sent.
Parse.Cloud.define('notifyFriendRequest', async request => {
  const user = await new Parse.Query(Parse.User).get(request.params.userId, { useMasterKey: true });
  user.relation('friendRequests').add(request.user);
  await user.save(null, { useMasterKey: true });
  return 'ok';
});
