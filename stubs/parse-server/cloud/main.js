// Stand-in for the app's Parse backend: cloud code for what the app calls.

// Adds the calling user to the friendRequests relation of the user given by userId, unless that
// user's friends already hold the caller: a request only comes from someone not yet a friend.
// No push service exists here, so no push is sent.
Parse.Cloud.define('notifyFriendRequest', async request => {
  const user = await new Parse.Query(Parse.User).get(request.params.userId, { useMasterKey: true });
  const isFriend = await user.relation('friends').query().equalTo('objectId', request.user.id)
    .first({ useMasterKey: true });
  if (!isFriend) {
    user.relation('friendRequests').add(request.user);
    await user.save(null, { useMasterKey: true });
  }
  return 'ok';
});
